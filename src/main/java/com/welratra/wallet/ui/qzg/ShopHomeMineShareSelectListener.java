/*
 * Handles a chosen share target on the own-shop screen, sharing at once when a usable image is
 * already on hand and loading one otherwise.
 */
package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.welratra.wallet.ui.qzg.data.ShareImageLoader;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShopHomeMineShareSelectListener implements ShareSelectionCallback {

    final ShopHomeMineActivity activity;

    ShopHomeMineShareSelectListener(final ShopHomeMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShareSelected(final SHARE_MEDIA media) {
        // The stored image is reused only when hasShop is true and the file still exists on disk.
        if (activity.hasShop && activity.imageFile != null &&
                activity.imageFile.exists()) {
            ShopHomeMineActivity.shareWithImage(activity, media, activity.imageFile);
        } else {
            // The loader is created once and kept on the activity for later shares.
            if (activity.shopLoader == null) {
                activity.shopLoader = new ShareImageLoader();
            }
            activity.showLoading();
            // The callback carries the chosen media so sharing can continue once the image
            // arrives.
            activity.shopLoader.loadShareImage(new ShopHomeMineImageCallback(this, media), activity.hasShop);
        }
    }
}

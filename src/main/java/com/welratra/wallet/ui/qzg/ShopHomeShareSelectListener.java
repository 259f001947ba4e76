/*
 * Passes the chosen share media to shareShop on the activity that owns the parent click listener.
 */
package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class ShopHomeShareSelectListener implements ShareSelectionCallback {

    final ShopHomeShareClickListener parent;

    ShopHomeShareSelectListener(final ShopHomeShareClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onShareSelected(final SHARE_MEDIA media) {
        parent.activity.shareShop(media);
    }
}

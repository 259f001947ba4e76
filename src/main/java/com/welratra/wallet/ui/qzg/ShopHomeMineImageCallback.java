/*
 * Finishes a share that first had to load its image. A fresh or a cached file both hide the
 * loading indicator and share with that file on the chosen media; an error hides loading and shows
 * the message. The activity is reached through the parent select listener, which also supplies the
 * media captured when loading began.
 */
package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ui.qzg.data.ImageCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

final class ShopHomeMineImageCallback implements ImageCallback {

    final ShopHomeMineShareSelectListener parent;
    final SHARE_MEDIA media;

    ShopHomeMineImageCallback(final ShopHomeMineShareSelectListener parent,
                              final SHARE_MEDIA media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public final void onSuccess(final Object result) {
        final File file = (File) result;
        parent.activity.hideLoading();
        ShopHomeMineActivity.shareWithImage(parent.activity, media, file);
    }

    @Override
    public final void onCache(final Object cache) {
        final File file = (File) cache;
        parent.activity.hideLoading();
        ShopHomeMineActivity.shareWithImage(parent.activity, media, file);
    }

    @Override
    public final void onError(final String message) {
        parent.activity.hideLoading();
        parent.activity.showErrorDialog(message);
    }
}

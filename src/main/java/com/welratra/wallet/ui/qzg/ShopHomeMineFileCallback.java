/*
 * Keeps the loaded image file on the activity so a later share can reuse it. A cached file and a
 * fresh one are stored the same way; an error leaves the earlier file unchanged.
 */
package com.welratra.wallet.ui.qzg;

import com.welratra.wallet.ui.qzg.data.ImageCallback;

import java.io.File;

final class ShopHomeMineFileCallback implements ImageCallback {

    final ShopHomeMineActivity activity;

    ShopHomeMineFileCallback(final ShopHomeMineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result) {
        // The result is cast to File without a check, so the loader has to deliver a File here.
        final File file = (File) result;
        activity.imageFile = file;
    }

    @Override
    public final void onCache(final Object cache) {
        final File file = (File) cache;
        activity.imageFile = file;
    }

    @Override
    public final void onError(final String message) {
    }
}

/*
 * Receives the cropped bitmap and keeps it on AvatarEditFragment for previews and later callbacks.
 * It then starts compressing the bitmap asynchronously, and ImageBytesCallback receives the bytes
 * for upload.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.graphics.Bitmap;

import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.ui.common.BitmapCallback;

final class BitmapSelectCallback implements BitmapCallback {
    final AvatarEditFragment fragment;

    BitmapSelectCallback(final AvatarEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        fragment.bitmap = bitmap;
        BitmapUtils.compressBitmapToBytesAsync(bitmap,
                new ImageBytesCallback(this));
    }
}

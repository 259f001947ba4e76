/*
 * Shows a newly loaded filter background in the preview and releases the photo bitmap the fragment
 * was holding, so the filter replaces the cropped photo.
 */
package com.welratra.wallet.ui.post.feedform;

import android.graphics.Bitmap;

import com.welratra.wallet.common.BitmapCallback;

final class FilterApplyCallback implements BitmapCallback {
    final PhotoPostFragment fragment;

    FilterApplyCallback(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        this.fragment.previewImage.hideCover();
        this.fragment.previewImage.setImageBitmap(bitmap);
        // Recycling frees the pixels of the bitmap set by setPreviewBitmap; clearing the field
        // keeps onDestroyView from recycling it a second time.
        if (this.fragment.bitmap != null) {
            this.fragment.bitmap.recycle();
        }

        this.fragment.bitmap = null;
    }
}

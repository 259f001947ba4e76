/*
 * Shows the first filter background loaded in onLayoutReady, removing the preview's cover; a null
 * result leaves the preview untouched. Unlike FilterApplyCallback, it leaves the fragment's held
 * photo bitmap alone.
 */
package com.welratra.wallet.ui.post.feedform;

import android.graphics.Bitmap;

import com.welratra.wallet.common.BitmapCallback;

final class FilterBitmapCallback implements BitmapCallback {
    final PhotoPostFragment fragment;

    FilterBitmapCallback(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            this.fragment.previewImage.hideCover();
            this.fragment.previewImage.setImageBitmap(bitmap);
        }
    }
}

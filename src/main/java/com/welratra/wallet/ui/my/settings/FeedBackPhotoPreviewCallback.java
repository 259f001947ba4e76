/*
 * Puts the cropped bitmap into the feedback screen: the preview becomes visible, shows the bitmap,
 * and sends its clicks to the activity.
 */
package com.welratra.wallet.ui.my.settings;

import android.graphics.Bitmap;
import android.view.View;

import com.welratra.wallet.ui.common.BitmapCallback;

final class FeedBackPhotoPreviewCallback implements BitmapCallback {

    final FeedBackPhotoCallback owner;

    FeedBackPhotoPreviewCallback(final FeedBackPhotoCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onBitmapReady(final Bitmap bitmap) {
        owner.activity.previewView.setVisibility(View.VISIBLE);
        owner.activity.previewView.setImageBitmap(bitmap);
        owner.activity.previewView.setOnClickListener(owner.activity);
        // Each crop replaces pictureBitmap, so only the latest image is kept.
        owner.activity.pictureBitmap = bitmap;
    }
}

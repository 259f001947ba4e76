/*
 * Takes an image loaded from a Uri and opens it in a crop screen for the feedback form. The
 * cropped result comes back through FeedBackPhotoPreviewCallback, which shows it in the activity.
 */
package com.welratra.wallet.ui.my.settings;

import android.graphics.Bitmap;
import android.net.Uri;

import com.welratra.wallet.device.UriBitmapCallback;
import com.welratra.wallet.ui.common.CropImageFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

final class FeedBackPhotoCallback implements UriBitmapCallback {

    final FeedBackActivity activity;

    FeedBackPhotoCallback(final FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onImageLoaded(final Uri uri, final Bitmap bitmap) {
        final CropImageFragment fragment = new CropImageFragment();
        new StringBuilder("bitmap = ").append(bitmap);
        fragment.setBitmap(bitmap);
        // The crop callback keeps this object as its owner so that it can reach the activity.
        fragment.cropCallback = new FeedBackPhotoPreviewCallback(this);
        FragmentHelper.getInstance().showFragment(activity, fragment, true);
    }
}

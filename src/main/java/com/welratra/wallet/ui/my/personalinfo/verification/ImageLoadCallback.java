/*
 * Listener for the off-screen avatar load started by AvatarClickHandler. On success it stores the
 * loaded bitmap on AvatarEditFragment and shows the given preview fragment as a square whose side
 * is the screen width. Finish and error are ignored, so a failed load opens no preview.
 */
package com.welratra.wallet.ui.my.personalinfo.verification;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;

import com.welratra.wallet.device.ImageListener;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.ImagePreviewFragment;

final class ImageLoadCallback implements ImageListener{
    final AvatarEditFragment owner;
    final ImagePreviewFragment fragment;
    final DisplayMetrics metrics;

    ImageLoadCallback(final AvatarEditFragment owner, final ImagePreviewFragment fragment,
                      final DisplayMetrics metrics) {
        this.owner = owner;
        this.fragment = fragment;
        this.metrics = metrics;
    }

    @Override
    public final void onLoadSuccess(View view, String path, Drawable image) {
        if (image instanceof BitmapDrawable) {
            // 只有BitmapDrawable才能取出位图用于预览
            owner.bitmap = ((BitmapDrawable)image).getBitmap();
        }
        // If the drawable is not a BitmapDrawable, the fragment's previous bitmap, possibly null,
        // is previewed instead.
        fragment.image = owner.bitmap;
        fragment.setImageSize(
                metrics.widthPixels, metrics.widthPixels);
        FragmentHelper.getInstance().showFragment(
                owner.getFragmentManager(), fragment, true);
    }

    @Override
    public final void onLoadFinished(View view, String path) {


    }

    @Override
    public final void onLoadError(View view, String path, Drawable defaultImage) {

    }
}

/*
 * Receives the result of the full-size image load that PhotoFragment starts, and updates that
 * fragment's views. On success it shows the drawable and attaches zoom handling, where a tap
 * closes the activity. It also records the URL in preferences, so later fragments skip the
 * preview. On error it shows a toast. Every outcome hides the progress bar.
 */
package com.welratra.wallet.ui.common.ImagesViewPager;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import cn.finalteam.galleryfinal.widget.zoonview.PhotoViewAttacher;

import com.welratra.wallet.R;
import com.welratra.wallet.device.PrefsHelper;

import org.xutils.common.Callback;

final class ImageLoadCallback implements Callback.CommonCallback<Drawable> {
    final PhotoFragment fragment;

    ImageLoadCallback(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onSuccess(Drawable result) {
        fragment.progressBar.setVisibility(View.INVISIBLE);
        fragment.imageView.setImageDrawable(result);
        fragment.photoAttacher = new PhotoViewAttacher(fragment.imageView);
        fragment.photoAttacher.setOnPhotoTapListener(new PhotoTapListener(fragment));
        // Only a bitmap drawable yields a bitmap that saveImage can write, so the save button
        // appears only then, and only if the fragment allows saving.
        if (result instanceof BitmapDrawable) {
            fragment.bitmap = ((BitmapDrawable) result).getBitmap();
            if (fragment.canSave) {
                fragment.saveButton.setVisibility(View.VISIBLE);
            }
        }
        PrefsHelper.put(fragment.getContext(),fragment.originalUrl,true);
    }

    @Override public final void onError(Throwable ex, boolean isOnCallback) {
        fragment.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(fragment.getContext(), fragment.getString(R.string.common_loading_failed),
                Toast.LENGTH_SHORT).show();
    }

    @Override public final void onCancelled(Callback.CancelledException cex) {
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override public final void onFinished() {
        fragment.progressBar.setVisibility(View.INVISIBLE);
    }
}

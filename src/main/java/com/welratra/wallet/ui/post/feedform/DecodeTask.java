/*
 * Computes a bitmap's average brightness off the main thread. Back on the main thread it switches
 * the fragment's three status-bar buttons between plain and shadow drawables.
 */
package com.welratra.wallet.ui.post.feedform;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.welratra.wallet.R;
import com.welratra.wallet.device.BitmapUtils;

final class DecodeTask extends AsyncTask<Bitmap, Void, Float> {
    final PhotoPostFragment fragment;

    DecodeTask(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    protected Float doInBackground(Bitmap... params) {
        // Only the first bitmap passed to execute is measured.
        return BitmapUtils.averageBrightness(params[0]);
    }

    protected void onPostExecute(Float result) {
        super.onPostExecute(result);
        float background = result.floatValue();

        // Brightness in (0, 0.5] selects the plain icons, and anything brighter or exactly 0
        // selects the shadow variants: 0.3 gives plain, 0.7 gives shadow. The buttons are assigned
        // in onLayoutReady.
        if (Float.compare(background, 0.5F) <= 0 && Float.compare(background, 0.0F) != 0) {
            this.fragment.middleButton.setImageResource(R.drawable.bt_camera_4_gallery);
            this.fragment.leftButton.setImageResource(R.drawable.ic_camera_normal);
            this.fragment.rightButton.setImageResource(R.drawable.ic_switch);
        } else {
            this.fragment.middleButton.setImageResource(R.drawable.bt_camera_4_gallery_shadow);
            this.fragment.leftButton.setImageResource(R.drawable.ic_camera_normal_shadow);
            this.fragment.rightButton.setImageResource(R.drawable.ic_switch_shadow);
        }
    }
}

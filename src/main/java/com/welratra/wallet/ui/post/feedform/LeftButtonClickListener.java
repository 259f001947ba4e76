/*
 * Starts taking a photo for the preview. It first checks that a camera can be opened and shows an
 * explanatory dialog if not, then launches capture into the fragment's photoUri.
 */
package com.welratra.wallet.ui.post.feedform;

import android.hardware.Camera;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.common.MessageDialogFragment;

final class LeftButtonClickListener implements View.OnClickListener {
    final PhotoPostFragment fragment;

    LeftButtonClickListener(PhotoPostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentHelper.getInstance();
        FragmentHelper.hideKeyboard(view);
        try {
            // Opening and at once releasing the camera only probes whether it can be used;
            // Camera.open throws when access is denied or no camera is available.
            Camera mCamera = Camera.open();
            mCamera.release();
        } catch (Exception e) {
            // Kept on the fragment so onActivityResult can dismiss it when request code 128
            // returns.
            this.fragment.errorDialog = new MessageDialogFragment();
            // A message mentioning "permission" gets the permission text; every other failure,
            // including a null message, gets the no-camera text.
            if (e.getMessage() != null && e.getMessage().contains("permission")) {
                this.fragment.errorDialog.setMessage(this.fragment.getStringSafely(R.string.camera_permission));
            } else {
                this.fragment.errorDialog.setMessage(this.fragment.getStringSafely(R.string.no_camera));
            }

            this.fragment.errorDialog.setTitle(this.fragment.getStringSafely(R.string.info));
            this.fragment.errorDialog.hideLeftButton = true;
            this.fragment.errorDialog.show(this.fragment.getFragmentManager(), null);
        }

        // Capture is launched whether or not the probe failed.
        BitmapUtils.captureImageToUri(this.fragment, this.fragment.photoUri);
    }
}

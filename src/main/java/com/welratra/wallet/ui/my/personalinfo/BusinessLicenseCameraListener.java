/*
 * Handles the camera option of a photo-source dialog. It first opens and releases the camera to
 * check that it is usable; if that fails, it shows a message and closes the dialog. Otherwise it
 * launches the system capture activity, which writes to the activity's photoUri.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.provider.MediaStore;
import android.view.View;

import com.welratra.wallet.ui.friend.contacts.DialogHelper;

final class BusinessLicenseCameraListener implements View.OnClickListener {

    final BusinessLicenseUploadActivity activity;
    final AlertDialog dialog;
    /**
     * Fixed at 1 by the constructor, so the capture branch below is always taken.
     */
    final int mode;

    BusinessLicenseCameraListener(BusinessLicenseUploadActivity a, AlertDialog d) {
        activity = a;
        dialog = d;
        mode = 1;
    }

    @Override
    public final void onClick(View v) {
        try {
            Camera camera = Camera.open();
            camera.release();
        } catch (Exception e) {
            // A failure message that contains "permission" selects the permission text; any other
            // failure gets the general message.
            if (e.getMessage() != null && e.getMessage().contains("permission")) {
                new DialogHelper(activity.self).showMessageDialog(activity.getString(2131231148));
            } else {
                new DialogHelper(activity.self).showMessageDialog(activity.getString(2131231716));
            }
            dialog.dismiss();
            // Returning here keeps the capture intent from starting after a failed camera check.
            return;
        }

        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        switch (mode) {
            case 1:
                it.putExtra(MediaStore.EXTRA_OUTPUT, activity.photoUri);
                // The result comes back to the activity under request code 10001, and the image is
                // written to photoUri.
                activity.startActivityForResult(it, 10001);
                break;
        }
        dialog.dismiss();
    }
}

/*
 * Handles the take-photo choice of the photo dialog on the ID card upload screen. It first checks
 * that the camera can be opened, then starts the capture app with the output file chosen by the
 * request code. The dialog is closed on both the failure path and the success path.
 */
package com.welratra.wallet.ui.my.credit;

import android.app.AlertDialog;
import android.content.Intent;
import android.hardware.Camera;
import android.provider.MediaStore;
import android.view.View;

import com.welratra.wallet.ui.friend.contacts.DialogHelper;

final class CameraClickListener implements View.OnClickListener {
    final UploadIdCardActivity activity;
    final int requestCode;
    final AlertDialog dialog;

    CameraClickListener(UploadIdCardActivity activity, AlertDialog dialog, int requestCode) {
        this.activity = activity;
        this.dialog = dialog;
        this.requestCode = requestCode;
    }


    @Override
    public final void onClick(View v) {
        try {
            // Opening the camera and releasing it at once is only a probe: a denied permission, or
            // a busy or absent camera, throws here, so no capture intent is sent.
            Camera.open().release();
        } catch (Exception e) {
            // Only an exception whose message mentions "permission" gets the permission text; any
            // other failure, including one with a null message, gets the general text.
            if (e.getMessage() != null && e.getMessage().contains("permission")) {
                new DialogHelper(activity.self).showMessageDialog(activity.getString(2131231148));
            } else {
                new DialogHelper(activity.self).showMessageDialog(activity.getString(2131231716));
            }
            dialog.dismiss();
            return;
        }
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Codes 1, 2 and 3 map to the self, front and back output files and to results 10001,
        // 10002 and 10003; any other code starts nothing but still closes the dialog.
        switch (requestCode) {
            case 1:
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.selfUri);
                activity.startActivityForResult(takePhotoIntent, 10001);
                break;
            case 2:
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.frontUri);
                activity.startActivityForResult(takePhotoIntent, 10002);
                break;
            case 3:
                takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.backUri);
                activity.startActivityForResult(takePhotoIntent, 10003);
                break;
        }
        dialog.dismiss();
    }
}

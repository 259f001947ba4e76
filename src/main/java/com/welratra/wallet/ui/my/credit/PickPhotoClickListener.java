/*
 * Handles the pick-from-gallery choice of the photo dialog: it maps the slot code to a result
 * code, starts an image picker and closes the dialog.
 */
package com.welratra.wallet.ui.my.credit;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class PickPhotoClickListener implements View.OnClickListener {
    final UploadIdCardActivity activity;
    final int requestCode;
    final AlertDialog dialog;

    PickPhotoClickListener(UploadIdCardActivity activity, int requestCode, AlertDialog dialog) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View v) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        int code = 0;
        // Codes 1, 2 and 3 give 10004, 10005 and 10006; any other code leaves 0.
        switch (requestCode) {
            case 1:
                code = 10004;
                break;
            case 2:
                code = 10005;
                break;
            case 3:
                code = 10006;
                break;
        }
        // When no app handles the pick intent, a chooser over apps that return image content
        // starts instead, with the same result code.
        if (pickIntent.resolveActivity(activity.getPackageManager()) == null) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            activity.startActivityForResult(Intent.createChooser(intent, activity.getString(2131231156)), code);
        } else {
            activity.startActivityForResult(pickIntent, code);
        }
        dialog.dismiss();
    }

}

/*
 * Opens the system gallery picker for an image and closes the chooser dialog that launched it. The
 * picked image comes back to the upload activity under request code 10002.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.app.AlertDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * 从手机相册选取图片点击事件。
 *
 */
final class PickImageClickListener implements View.OnClickListener {

    final BusinessLicenseUploadActivity activity;
    final int pickRequestCode;
    final AlertDialog dialog;

    PickImageClickListener(BusinessLicenseUploadActivity bankerBusinessLicenseUploadActivity, AlertDialog dialog) {
        activity = bankerBusinessLicenseUploadActivity;
        // Fixed at 1, so the switch below always takes the gallery branch.
        pickRequestCode = 1;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View clickedView) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        switch (pickRequestCode) {
            case 1:
                activity.startActivityForResult(intent, 10002);
                break;
        }
        // The dialog closes after the picker has been started.
        dialog.dismiss();
    }

}

/*
 * Handles clicks on the business licence upload page by view id. The pick button and the preview
 * image both open a dialog at the bottom of the screen, whose gallery, camera and cancel buttons
 * each get a listener holding the dialog so they can close it. The submit button starts
 * compression and upload only once the activity reports that an image is present. Clicks on any
 * other id do nothing.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.app.AlertDialog;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welratra.wallet.R;

/**
 * 营业执照上传页面点击事件监听器。
 *
 */
final class BusinessLicenseClickListener implements View.OnClickListener {

    final BusinessLicenseUploadActivity activity;

    BusinessLicenseClickListener(BusinessLicenseUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.button_pick:
            case R.id.preview_image:
                AlertDialog imageSelectDialog;
                // From API 21 on the dialog uses the CustomAlertDialog theme; older versions get
                // the default theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    imageSelectDialog = new AlertDialog.Builder(activity, R.style.CustomAlertDialog).create();
                } else {
                    imageSelectDialog = new AlertDialog.Builder(activity).create();
                }
                // The dialog is shown before its window is given gravity, animation, layout and
                // size; the button lookups below depend on that custom layout being in place.
                imageSelectDialog.show();
                Window win1 = imageSelectDialog.getWindow();
                win1.setGravity(Gravity.BOTTOM);
                win1.setWindowAnimations(R.style.mystyle);
                win1.setContentView(R.layout.dialog_upload_business_license);
                // Full screen width, with the height fitted to the content.
                win1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                View btn_select = imageSelectDialog.findViewById(R.id.btn_select);
                btn_select.setOnClickListener(new PickImageClickListener(activity, imageSelectDialog));
                View btn_camera = imageSelectDialog.findViewById(R.id.btn_camera);
                btn_camera.setOnClickListener(new BusinessLicenseCameraListener(activity, imageSelectDialog));
                View btn_cancel = imageSelectDialog.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new BusinessLicenseDismissListener(activity, imageSelectDialog));
                break;
            case R.id.button_main_submit:
                // Without an image, submit clicks do nothing.
                if (activity.hasImage) activity.compressAndUpload();
                break;
        }
    }
}

/*
 * Dispatches clicks on the ID card upload panel. Each photo image and its button open the photo
 * dialog for that slot. Submit starts compression only after all three photos are in.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;

import com.welratra.wallet.R;

final class IdCardImageClickListener implements View.OnClickListener {
    final UploadIdCardActivity activity;

    IdCardImageClickListener(UploadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_id_back:
            case R.id.btn_id_back:
                activity.showPhotoDialog(3);
                break;
            case R.id.img_self_photo:
            case R.id.btn_self_photo:
                activity.showPhotoDialog(1);
                break;

            case R.id.img_id_front:
            case R.id.btn_id_front:
                activity.showPhotoDialog(2);
                break;

            case R.id.submit_button:
                // If any of the three loaded flags is false, the click does nothing and shows no
                // message.
                if (activity.selfLoaded && activity.frontLoaded && activity.backLoaded) {
                    UploadIdCardActivity.compressImages(activity);
                }
                break;
        }
    }
}

package com.welratra.wallet.ui.my.credit;

import android.view.View;

import com.welratra.wallet.R;

/**
 * Maps each photo slot to the code given to the photo dialog: 1 self, 2 front, 3 back.
 */
final class IdCardImageClickListener implements View.OnClickListener {
    final UploadIdCardActivity activity;

    IdCardImageClickListener(UploadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.idcard_back:
            case R.id.idcard_back_placeholder:
                activity.showPhotoDialog(3);
                break;
            case R.id.idcard_self:
            case R.id.idcard_self_placeholder:
                activity.showPhotoDialog(1);
                break;

            case R.id.idcard_front:
            case R.id.idcard_front_placeholder:
                activity.showPhotoDialog(2);
                break;

            case R.id.upload_idcard:
                // Upload starts only once all three photos have loaded. Otherwise the tap does
                // nothing.
                if (activity.selfLoaded && activity.frontLoaded && activity.backLoaded) {
                    UploadIdCardActivity.compressImages(activity);
                }
                break;
        }
    }
}

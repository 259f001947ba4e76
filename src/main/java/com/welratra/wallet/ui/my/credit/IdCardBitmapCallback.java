/*
 * Stores a ready photo for one of the three ID card slots and shows it, then tells the activity
 * that the slot is loaded.
 */
package com.welratra.wallet.ui.my.credit;

import android.graphics.Bitmap;

import com.welratra.wallet.ui.common.BitmapCallback;

final class IdCardBitmapCallback implements BitmapCallback {
    final UploadIdCardActivity activity;
    final int index;

    IdCardBitmapCallback(UploadIdCardActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onBitmapReady(Bitmap bmp) {
        // Indexes here are 0 for self, 1 for front and 2 for back, one less than the 1, 2 and 3
        // slot codes the photo dialog uses.
        switch (index) {
            case 0:
                activity.selfBitmap = bmp;
                activity.selfPhotoView.setImageBitmap(bmp);
                break;
            case 1:
                activity.frontBitmap = bmp;
                activity.frontPhotoView.setImageBitmap(bmp);
                break;
            case 2:
                activity.backBitmap = bmp;
                activity.backPhotoView.setImageBitmap(bmp);
                break;
        }
        // markLoaded runs for any index, even one outside 0 to 2 that stored nothing.
        UploadIdCardActivity.markLoaded(activity, index);
    }
}

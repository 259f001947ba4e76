/*
 * Receives the list of image byte arrays once it is ready and passes it, together with the
 * activity, to the upload step.
 */
package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.device.ArrayListLoadedCallback;

import java.util.ArrayList;

final class IdCardImagesCallback implements ArrayListLoadedCallback {
    final UploadIdCardActivity activity;

    IdCardImagesCallback(UploadIdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBytesListReady(ArrayList<byte[]> data) {
        UploadIdCardActivity.uploadImages(activity, data);
    }

}

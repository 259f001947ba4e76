package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.device.ArrayListLoadedCallback;

import java.util.ArrayList;

/**
 * 营业执照照片选取回调监听器.
 *
 */
final class BusinessLicenseImageListener implements ArrayListLoadedCallback {

    final BusinessLicenseUploadActivity activity;

    BusinessLicenseImageListener(BusinessLicenseUploadActivity bankerBusinessLicenseUploadActivity) {
        activity = bankerBusinessLicenseUploadActivity;
    }

    /**
     * Hands over the whole list of image bytes unchanged. How many images are used is up to
     * uploadLicense.
     */
    @Override
    public void onBytesListReady(ArrayList<byte[]> list) {
        activity.uploadLicense(list);
    }
}

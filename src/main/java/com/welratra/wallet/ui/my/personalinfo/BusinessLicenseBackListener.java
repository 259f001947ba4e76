/*
 * Dismissing the dialog it is attached to calls the upload activity's onBackPressed, so closing
 * the dialog also leaves the page.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.widget.DismissCallback;

/**
 * 营业执照上传页面返回监听器
 *
 */
final class BusinessLicenseBackListener implements DismissCallback {

    final BusinessLicenseUploadActivity activity;

    BusinessLicenseBackListener(BusinessLicenseUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {
        activity.onBackPressed();
    }
}

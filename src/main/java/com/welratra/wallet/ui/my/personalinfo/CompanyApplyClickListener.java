/*
 * Dispatches clicks on the company application screen. It compares the clicked view by identity
 * with the activity's fields, then opens the matching sub-screen, submits the license application,
 * or switches to the personal application. A view that matches no field is ignored.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

final class CompanyApplyClickListener implements View.OnClickListener {

    final CompanyApplyActivity activity;

    CompanyApplyClickListener(CompanyApplyActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        // Identity comparison means these fields must hold the same view instances this listener
        // was attached to.
        if (v == activity.companyInfoView) {
            CompanyApplyActivity.openBusinessRegistration(activity);
        } else if (v == activity.businessLicenseView) {
            CompanyApplyActivity.openBusinessLicenseUpload(activity);
        } else if (v == activity.realNameView) {
            CompanyApplyActivity.openRealName(activity);
        } else if (v == activity.idCardView) {
            CompanyApplyActivity.openUploadIdCard(activity);
        } else if (v == activity.submitButton) {
            CompanyApplyActivity.applyForLicense(activity);
        } else if (v == activity.reapplyText) {
            CompanyApplyActivity.switchToPersonalApply(activity);
        }
    }
}

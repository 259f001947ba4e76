package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

/**
 * Dispatches by view identity, not id. Each field must be the same instance this listener was
 * attached to, and unmatched views do nothing.
 */
final class CompanyApplyClickListener implements View.OnClickListener {

    final CompanyApplyActivity activity;

    CompanyApplyClickListener(CompanyApplyActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        if (v == activity.companyInfoView) {
            CompanyApplyActivity.onCompanyInfoClick(activity);
        } else if (v == activity.businessLicenseView) {
            CompanyApplyActivity.onLicenseClick(activity);
        } else if (v == activity.realNameView) {
            CompanyApplyActivity.onRealNameClick(activity);
        } else if (v == activity.idCardView) {
            CompanyApplyActivity.onIdCardClick(activity);
        } else if (v == activity.submitButton) {
            CompanyApplyActivity.submit(activity);
        } else if (v == activity.reapplyText) {
            CompanyApplyActivity.reapply(activity);
        }
    }
}

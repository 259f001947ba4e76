/*
 * Dispatches clicks on the personal application screen by view identity. The real-name and ID card
 * rows open their screens, submit applies for a license, and the reapply text switches to the
 * company application.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

final class PersonalApplyClickListener implements View.OnClickListener {

    final PersonalApplyActivity activity;

    PersonalApplyClickListener(PersonalApplyActivity a) {
        activity = a;
    }

    @Override
    public final void onClick(View v) {
        if (v == activity.realNameView) {
            PersonalApplyActivity.openRealName(activity);
        } else if (v == activity.idCardView) {
            PersonalApplyActivity.openUploadIdCard(activity);
        } else if (v == activity.submitButton) {
            PersonalApplyActivity.applyForLicense(activity);
        } else if (v == activity.reapplyText) {
            PersonalApplyActivity.switchToCompanyApply(activity);
        }
    }
}

/*
 * On a successful license query, stores the result in the shared AuthStateHolder. It then
 * refreshes the personal screen in a fixed order: auth views, reject info, form reset, and finally
 * the submit button state. Unsuccessful replies, exceptions and cancellation all leave the screen
 * unchanged.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgLicenseApi;
import com.o.android.nnet.ResponseCallback;

final class PersonalApplyLicenseCallback implements ResponseCallback {

    final PersonalApplyActivity activity;
    final QzgLicenseApi api;

    PersonalApplyLicenseCallback(PersonalApplyActivity a, QzgLicenseApi ap) {
        activity = a;
        api = ap;
    }

    @Override
    public final void onResponse(Object arg0) {
        MaoAPIResponse response = (MaoAPIResponse) arg0;
        if (response.isSuccess()) {
            AuthStateHolder.getInstance().update(api.getSuccessResult());
            PersonalApplyActivity.refreshAuthViews(activity);
            PersonalApplyActivity.showRejectInfo(activity);
            PersonalApplyActivity.resetForm(activity);
            // Runs after resetForm, so the button reflects the license code text left once the
            // form is reset.
            PersonalApplyActivity.updateSubmitState(activity, activity.licenseCodeEdit.getText().toString());
        }
    }

    @Override
    public final void onException(Exception e) {
    }

    @Override
    public final void onCancelled() {
    }
}

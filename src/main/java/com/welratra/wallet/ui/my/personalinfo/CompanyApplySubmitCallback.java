/*
 * Finishes a company license application. On success it turns the returned number into an
 * ApplyStatus, saves it on the given holder, and closes the screen with RESULT_OK; an unsuccessful
 * reply does nothing. A network exception shows a toast and re-enables the submit button so the
 * request can be tried again.
 */
package com.welratra.wallet.ui.my.personalinfo;

import android.app.Activity;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.qzg.QzgApplyForLicenseApi;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class CompanyApplySubmitCallback implements ResponseCallback {

    final CompanyApplyActivity activity;
    final QzgApplyForLicenseApi api;
    final AuthStateHolder holder;

    CompanyApplySubmitCallback(CompanyApplyActivity a, QzgApplyForLicenseApi ap, AuthStateHolder h) {
        activity = a;
        api = ap;
        holder = h;
    }

    @Override
    public final void onResponse(Object arg0) {
        MaoAPIResponse response = (MaoAPIResponse) arg0;
        if (response.isSuccess()) {
            int status = api.getSuccessResult().intValue();
            // Ordinal lookup: for example, 1 selects the second ApplyStatus constant, and a value
            // beyond the constants throws.
            holder.accountStatus = ApplyStatus.values()[status];
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public final void onException(Exception e) {
        ToastManager.makeToast(activity.self, e.getMessage(), 1).show();
        activity.submitButton.setEnabled(true);
    }

    @Override
    public final void onCancelled() {
    }
}

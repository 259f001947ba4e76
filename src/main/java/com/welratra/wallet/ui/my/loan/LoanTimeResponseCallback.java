/*
 * Handles the loan timeline response: on success it binds the response into the activity,
 * otherwise it shows a tip for each API that reports a failure.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.welratra.wallet.device.CommonUtils;
import com.o.android.nnet.ResponseCallback;

final class LoanTimeResponseCallback
        implements ResponseCallback {

    final LoanManagerTimeActivity activity;

    LoanTimeResponseCallback(LoanManagerTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        MaoAPIResponse rsp = (MaoAPIResponse) response;
        if (rsp.isSuccess()) {
            LoanManagerTimeActivity.bindResponse(activity, rsp);
        } else {
            // Each failing API shows its own tip, so two failures give two tips, while APIs with
            // no failure result are skipped.
            for (String apiName : rsp.getAPINames()) {
                Object failure = rsp.getAPI(apiName).getFailureResult();
                if (failure != null) {
                    FailureResult failureResult = (FailureResult) failure;
                    CommonUtils.showTip(activity, failureResult.message);
                }
            }
        }
    }

    @Override
    public void onException(Exception e) {
        // The toast uses the application context and the exception's toString text.
        CommonUtils.showToast(activity.getApplicationContext(), e.toString());
        e.printStackTrace();
    }

    @Override
    public void onCancelled() {
    }

}

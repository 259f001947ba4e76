/*
 * Ends a CreditReportTask from the credit report request's response: on success it stores the
 * API's result on the activity and finishes, otherwise it fails.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.CreditReportApi;
import com.o.android.nnet.ResponseCallback;

final class CreditReportCallback
        implements ResponseCallback {

    final CreditReportTask owner;
    final CreditReportApi api;

    CreditReportCallback(CreditReportTask owner, CreditReportApi api) {
        this.owner = owner;
        this.api = api;
    }

    @Override
    public void onResponse(Object response) {
        MaoAPIResponse mRsp = (MaoAPIResponse) response;
        // Cleared on every completion so a later doCancel does not try to cancel a request that is
        // done.
        owner.request = null;
        if(mRsp.isSuccess()){
            // Set before finish() so listeners of the task can read creditReport.
            owner.activity.creditReport = api.getSuccessResult();
            owner.finish();
        }else{
            owner.fail();
        }
    }

    @Override
    public void onException(Exception exception) {
        owner.request = null;
        // Network errors end the task the same way as a server-side failure.
        owner.fail();
    }

    @Override
    public void onCancelled() {
    }

}

/*
 * Receives the borrow-request API result, converts it to the model type and stores it on the
 * activity, then ends the owning task as finished or failed.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.net.common.MaoAPIBeans;

final class BorrowRequestCallback
        implements ResultCallback {

    final BorrowRequestTask owner;

    BorrowRequestCallback(BorrowRequestTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        // Any other result type throws ClassCastException here.
        MaoAPIBeans.BorrowRequest dataSuccessResult = (MaoAPIBeans.BorrowRequest) result;
        // Stored before finish() so the next step, such as CreditReportTask reading
        // activity.request, already sees it.
        owner.activity.request = BorrowRequest.valueOf(dataSuccessResult);
        owner.finish();
    }

    @Override
    public void onError(int errCode, String errMessage) {
        // The error code and message are dropped; the task only records failure.
        owner.fail();
    }

}

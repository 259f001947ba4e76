/*
 * Completes MyBorrowRequestTask. A successful result is cast to MaoAPIBeans.BorrowRequest,
 * converted with BorrowRequest.valueOf and stored on the task's activity before finish is called,
 * so the request is in place when the task ends. Any error fails the task, and its code and
 * message are dropped.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.net.common.MaoAPIBeans;

final class MyBorrowRequestCallback implements ResultCallback {
    final MyBorrowRequestTask task;

    MyBorrowRequestCallback(MyBorrowRequestTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        MaoAPIBeans.BorrowRequest rawRequest = (MaoAPIBeans.BorrowRequest) result;
        BorrowRequest request = BorrowRequest.valueOf(rawRequest);
        task.activity.request = request;
        task.finish();
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        task.fail();
    }
}

/*
 * Completes QzgOrderTask. The raw MaoAPIBeans.QzgOrder is converted to QzgOrder and then to
 * BorrowRequest, stored on the task's activity, and only then is the task finished. A failure
 * fails the task without using its message, and onFinish does nothing.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.common.MaoAPIBeans;

final class QzgOrderCallback implements ApiExecutor.Callbacks {
    final QzgOrderTask task;

    QzgOrderCallback(QzgOrderTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        MaoAPIBeans.QzgOrder rawOrder = (MaoAPIBeans.QzgOrder) result;
        QzgOrder order = QzgOrder.valueOf(rawOrder);
        // Converted to BorrowRequest so the activity works with the same model that
        // MyBorrowRequestTask fills.
        BorrowRequest request = BorrowRequest.valueOf(order);
        task.activity.request = request;
        task.finish();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFail(String errorMsg, int errorCode) {
        task.fail();
    }
}

/*
 * Handles the reply to the confirm-order request sent from the auth status fragment. A success is
 * read as a QzgOrder bean; its _id is passed to BorrowRequestBanker.launch, and then the
 * fragment's activity is finished. A failure shows the server's failure message in a toast.
 * Cancels and exceptions are ignored.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.ui.my.loan.BorrowRequestBanker;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class ConfirmOrderResponseListener implements ResponseCallback {
    final QzgAuthStatusFragment owner;

    ConfirmOrderResponseListener(QzgAuthStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onException(Exception exception) {
    }

    @Override
    public final void onResponse(Object responseObject) {
        if (((MaoAPIResponse) responseObject).isSuccess()) {
            MaoAPIBeans.QzgOrder order = ((MaoAPIResponse) responseObject).getSuccessResult(MaoAPIBeans.QzgOrder.class);
            BorrowRequestBanker.launch(this.owner.getActivity(), order._id);
            this.owner.getActivity().finish();
        } else {
            ToastManager.makeToast(this.owner.getActivity(), ((MaoAPIResponse) responseObject).getFailResultMsg(), 3500).show();
        }
    }
}

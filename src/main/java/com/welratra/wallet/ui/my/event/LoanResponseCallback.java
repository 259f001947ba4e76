/*
 * Handles the loan lookup that comes before a repayment action. A successful response builds a
 * Loan from the api's success result, stores it on the handler's current LoanRepayHelper and
 * registers it with RequestBus. Type 6 then opens the helper's note dialog, and any other type
 * sends a new repay request for loanId. Exceptions show a toast and print the stack trace;
 * unsuccessful responses and cancellation do nothing.
 */
package com.welratra.wallet.ui.my.event;

import android.content.Context;

import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.HyqLoanApi;
import com.welratra.wallet.net.hyq.HyqRequestRepayItApi;
import com.welratra.wallet.ui.my.loan.b.LoanRepayHelper;
import com.welratra.wallet.ui.my.loan.b.RequestBus;
import com.welratra.wallet.ui.my.loan.b.RequestRepayListenerTwo;
import com.o.android.nnet.ResponseCallback;

final class LoanResponseCallback implements ResponseCallback {

    final EventActionHandler handler;
    final HyqLoanApi loanApi;
    final int type;
    final Long loanId;

    LoanResponseCallback(EventActionHandler handler, HyqLoanApi loanApi, int type, Long loanId) {
        this.handler = handler;
        this.loanApi = loanApi;
        this.type = type;
        this.loanId = loanId;
    }

    @Override
    public final void onException(Exception e) {
        CommonUtils.showToast(handler.context, e.toString());
        e.printStackTrace();
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse ret = (MaoAPIResponse) obj;
        if(ret.isSuccess()) {
            Loan loan = Loan.valueOf(loanApi.getSuccessResult());
            // The loan is set on currentTask and in RequestBus before branching, so it is in place
            // before the note dialog opens or the repay request is sent.
            handler.currentTask.loan = loan;
            Context context = handler.context;
            RequestBus.getInstance().putService(Loan.class, loan);
            if(type == 6) {
                handler.currentTask.showNoteDialog();
            }else{
                // 重新发起还款请求，先取消上一次的请求
                LoanRepayHelper helper = handler.currentTask;
                // Unboxing loanId throws NullPointerException if it is null.
                long id = loanId;
                // Any earlier repay request on the helper is cancelled and then replaced, so the
                // helper holds only the new request and its RequestRepayListenerTwo.
                if(helper.repayRequest != null) {
                    helper.repayRequest.cancel();
                }
                helper.repayRequest = new HyqRequestRepayItApi(id, 1);
                helper.repayRequest.registerCallbacks(new RequestRepayListenerTwo(helper));
                helper.repayRequest.setDefaultWaitingView(helper.activity);
                helper.repayRequest.send();
            }
        }
    }

    @Override
    public final void onCancelled() {
        // DO NOTHING
    }
}

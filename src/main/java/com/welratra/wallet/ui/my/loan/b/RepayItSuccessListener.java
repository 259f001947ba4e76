package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.net.hyq.HyqRepayItApi;

/**
 * Relays a repay-it result to LoanRepayHelper. Success passes the returned transaction id and
 * amount to showPayMethodChooser; failure toasts the server message.
 */
final class RepayItSuccessListener implements HyqRepayItApi.Callbacks {

    final LoanRepayHelper owner;

    RepayItSuccessListener(LoanRepayHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(HyqRepayItApi.SuccessResult result) {
        // the message is built but never logged
        new StringBuilder("尝试还款，获取交易id ：").append(result.getObject_id());
        owner.showPayMethodChooser(result.getObject_id(), result.getBack_money());
    }

    @Override
    public void onFail(String fail) {
        owner.showResultToast(false, fail, false);
    }
}

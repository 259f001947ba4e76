/*
 * Reports the outcome of a send-deferral request: the loading dialog created by
 * SendDeferConfirmCallback is dismissed in both cases, then success shows the success string with
 * its suffix and failure shows the error text as received.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.R;
import com.welratra.wallet.net.hyq.HyqSendDeferRepaymentRequestApi;

final class SendDeferCallback implements HyqSendDeferRepaymentRequestApi.Callbacks {
    final LoanRepayHelper presenter;

    SendDeferCallback(LoanRepayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(HyqSendDeferRepaymentRequestApi.SuccessResult result) {
        presenter.loadingDialog.dismiss();
        presenter.showResult(true, R.string.apos_defer_success);
    }

    @Override
    public final void onFail(String error) {
        presenter.loadingDialog.dismiss();
        presenter.showResultToast(false, error, false);
    }
}

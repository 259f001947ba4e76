/*
 * Reports the outcome of an accept-deferral request through the presenter: success shows an empty
 * message and, via showResultToast, clears deferId and reloads the host; failure shows the
 * server's reason unchanged.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.net.hyq.HyqAcceptDeferRepaymentRequestApi;

final class AcceptDeferCallback implements HyqAcceptDeferRepaymentRequestApi.Callbacks {
    final LoanRepayHelper presenter;

    AcceptDeferCallback(LoanRepayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(HyqAcceptDeferRepaymentRequestApi.SuccessResult result) {
        result.toString();
        presenter.showResultToast(true, "", false);
    }

    @Override
    public final void onFail(String reason) {
        presenter.showResultToast(false, reason, false);
    }
}

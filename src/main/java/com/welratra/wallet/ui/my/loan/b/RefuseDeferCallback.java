/*
 * Reports the outcome of a refuse-deferral request: success shows an empty message and, through
 * showResultToast, clears deferId and reloads the host; failure shows the reason as received.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.net.hyq.HyqRefuseDeferRepaymentRequestApi;

final class RefuseDeferCallback implements HyqRefuseDeferRepaymentRequestApi.Callbacks {
    final LoanRepayHelper presenter;

    RefuseDeferCallback(LoanRepayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(HyqRefuseDeferRepaymentRequestApi.SuccessResult result) {
        presenter.showResultToast(true, "", false);
    }

    @Override
    public final void onFail(String reason) {
        presenter.showResultToast(false, reason, false);
    }
}

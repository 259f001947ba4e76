/*
 * Submit handler of the note dialog from showNoteDialog: it shows a delayed loading dialog and
 * sends the deferral request for the loan id with the presenter's current deferType, which
 * SendDeferCallback answers.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.hyq.HyqSendDeferRepaymentRequestApi;
import com.welratra.wallet.ui.common.ButtonListener;

final class SendDeferConfirmCallback implements ButtonListener {
    final LoanRepayHelper presenter;

    SendDeferConfirmCallback(LoanRepayHelper presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLeftClick() {

    }

    @Override
    public final void onRightClick() {
        // loadingDialog must be assigned before send, since SendDeferCallback dismisses it without
        // a null check.
        presenter.loadingDialog = new LoadingRequest(presenter.activity, true);
        presenter.loadingDialog.showDelayed();
        presenter.sendDeferRequest = new HyqSendDeferRepaymentRequestApi(presenter.loan.getId(), presenter.deferType);
        presenter.sendDeferRequest.registerCallbacks(new SendDeferCallback(presenter));
        presenter.sendDeferRequest.send();
    }
}

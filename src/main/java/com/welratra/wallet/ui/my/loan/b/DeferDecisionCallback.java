/*
 * Right-button handler for the deferral confirmation dialog: type 1 sends an accept request and
 * type 2 a refuse request for the presenter's deferId, with results routed to AcceptDeferCallback
 * or RefuseDeferCallback; any other type sends nothing.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.net.hyq.HyqAcceptDeferRepaymentRequestApi;
import com.welratra.wallet.net.hyq.HyqRefuseDeferRepaymentRequestApi;
import com.welratra.wallet.ui.common.ButtonListener;

final class DeferDecisionCallback implements ButtonListener {
    final LoanRepayHelper presenter;
    final int type;

    DeferDecisionCallback(LoanRepayHelper helper, int type) {
        this.presenter = helper;
        this.type = type;
    }

    @Override
    public final void onLeftClick() {

    }

    @Override
    public final void onRightClick() {
        if (type == 1) {
            // An earlier request of the same kind is cancelled before the field is replaced, so
            // the field holds the latest request for cancelRequests.
            if (presenter.acceptDeferRequest != null) presenter.acceptDeferRequest.cancel();
            presenter.acceptDeferRequest = new HyqAcceptDeferRepaymentRequestApi(presenter.deferId);
            presenter.acceptDeferRequest.registerCallbacks(new AcceptDeferCallback(presenter));
            presenter.acceptDeferRequest.send();

        } else if (type == 2) {
            if (presenter.refuseDeferRequest != null) presenter.refuseDeferRequest.cancel();
            presenter.refuseDeferRequest = new HyqRefuseDeferRepaymentRequestApi(presenter.deferId);
            presenter.refuseDeferRequest.registerCallbacks(new RefuseDeferCallback(presenter));
            presenter.refuseDeferRequest.send();
        }
    }
}

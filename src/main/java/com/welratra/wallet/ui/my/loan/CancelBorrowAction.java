package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.net.hyq.HyqCancelBorrowRequestApi;
import com.welratra.wallet.widget.ConfirmAction;

final class CancelBorrowAction implements ConfirmAction {
    final BorrowRequestActivity activity;

    CancelBorrowAction(BorrowRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Called when the cancel-borrow dialog is confirmed. It stores the request on the activity
        // so the callback can reach the activity.
        activity.cancelApi = new HyqCancelBorrowRequestApi(activity.self, activity.request.getId());
        activity.cancelApi.execute(new CancelBorrowCallback(this));
    }
}

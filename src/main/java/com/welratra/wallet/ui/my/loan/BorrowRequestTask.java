/*
 * Task that fetches one borrow request by the activity's requestId through the borrow-request API,
 * with BorrowRequestCallback completing the task.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.net.hyq.HyqBorrowRequestApi;
import com.welratra.wallet.task.Task;

public final class BorrowRequestTask
        extends Task {

    final LendRequestActivity activity;
    /**
     * Kept so doCancel can stop the call that is in flight.
     */
    private HyqBorrowRequestApi api;

    public BorrowRequestTask(LendRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void doExecute() {
        api = new HyqBorrowRequestApi(activity.self, activity.requestId);
        api.execute(new BorrowRequestCallback(this));
    }

    @Override
    protected void doCancel() {
        // Null when cancel arrives before doExecute has run.
        if (api != null) {
            api.cancel();
        }
    }

}

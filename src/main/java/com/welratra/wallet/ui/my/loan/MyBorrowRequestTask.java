/*
 * Task that fetches the borrow request for the activity's requestId with HyqBorrowRequestApi.
 * MyBorrowRequestCallback then stores the result on the activity and finishes or fails the task.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.net.hyq.HyqBorrowRequestApi;
import com.welratra.wallet.task.Task;

public final class MyBorrowRequestTask extends Task {
    final BorrowRequestActivity activity;

    /**
     * Kept so doCancel can cancel the running request. It is null until doExecute runs, and
     * cancelling before then does nothing.
     */
    private HyqBorrowRequestApi api;

    public MyBorrowRequestTask(BorrowRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void doExecute() {
        api = new HyqBorrowRequestApi(activity.self, activity.requestId);
        api.execute(new MyBorrowRequestCallback(this));
    }

    @Override
    protected void doCancel() {
        if (api != null) {
            api.cancel();
        }
    }
}

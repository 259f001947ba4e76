/*
 * Task that loads the order for the activity's requestId with QzgOrderApi, through an ApiExecutor
 * that shows a waiting view. QzgOrderCallback turns the response into the activity's request and
 * ends the task.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.net.ApiExecutor;
import com.welratra.wallet.net.qzg.QzgOrderApi;
import com.welratra.wallet.task.Task;

public final class QzgOrderTask extends Task {
    final BorrowRequestActivity activity;

    /**
     * Kept so doCancel can stop the request. It is null before doExecute, and cancelling then does
     * nothing.
     */
    private ApiExecutor executor;

    public QzgOrderTask(BorrowRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void doExecute() {
        executor = ApiExecutor.newInstance(activity.self);
        executor.enableWaitingView()
                .setApi(new QzgOrderApi(activity.requestId))
                .registerCallbacks(new QzgOrderCallback(this))
                .execute();
    }

    @Override
    protected void doCancel() {
        if (executor != null) {
            executor.cancel();
        }
    }
}

/*
 * Reacts to a borrow load's outcome: on success it dismisses the loading view, makes sure the
 * scroll view is shown and binds data; on failure it only dismisses the loading view.
 */
package com.welratra.wallet.ui.my.loan;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.task.TaskResultListener;

final class BorrowFinishListener
        implements TaskResultListener {

    final BorrowRequestActivity activity;
    final LoadingRequest task;

    BorrowFinishListener(BorrowRequestActivity activity, LoadingRequest task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onFinished() {
        task.dismiss();
        // isShown also checks ancestor views, but only this view's own visibility is set; already
        // visible content is left untouched.
        if (!activity.scrollView.isShown()) {
            activity.scrollView.setVisibility(View.VISIBLE);
        }
        // Binding runs after the content becomes visible, so bound views are displayed at once.
        activity.bindData();
    }

    @Override
    public void onFailed(Exception exception) {
        task.dismiss();
    }

    @Override
    public void onCancelled() {
        // A cancel stops all load tasks. A failure dismisses the loading view.
        activity.loadTasks.cancel();
    }

}

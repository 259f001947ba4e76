/*
 * Reacts to a task run for LendRequestActivity. Success dismisses the loader, reveals the scroll
 * view if it is hidden and rebinds the activity's data. Failure only dismisses the loader, and
 * cancellation cancels the activity's loadTasks.
 */
package com.welratra.wallet.ui.my.loan;

import android.view.View;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.task.TaskResultListener;

final class LendRequestTaskListener implements TaskResultListener
{
    final LendRequestActivity activity;
    final LoadingRequest loader;

    LendRequestTaskListener(LendRequestActivity activity, LoadingRequest loader)
    {
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public final void onFinished()
    {
        loader.dismiss();

        if (!activity.scrollView.isShown())
        {
            activity.scrollView.setVisibility(View.VISIBLE);
        }

        activity.bindData();
    }

    @Override
    public final void onFailed(Exception error)
    {
        loader.dismiss();
    }

    @Override
    public final void onCancelled()
    {
        // Cancellation leaves the loader as it is; only onFinished and onFailed dismiss it.
        activity.loadTasks.cancel();
    }
}

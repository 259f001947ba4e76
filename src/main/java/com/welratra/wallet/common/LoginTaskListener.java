package com.welratra.wallet.common;

import android.app.Activity;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.ndata.model.Model;
import com.welratra.wallet.task.Task;

/**
 * Handles the end of the login task; every terminal state calls onTaskFinished, other states are
 * ignored.
 */
final class LoginTaskListener
        implements com.welratra.wallet.task.TaskStateListener {

    final SessionController owner;
    final LoadingRequest task;
    final Activity activity;

    LoginTaskListener(SessionController owner,
                      LoadingRequest task, Activity activity) {
        this.owner = owner;
        this.task = task;
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object o) {
        Task taskResult =
                (Task) o;
        switch (taskResult.getState()) {
            case FINISHED:
                // Only on success: dismiss the loading view, finish the activity through the pattern
                // check, end the busy state, then start a model update (it connects the push only
                // once the session is active).
                // The loading request and the activity may be null; each step is then skipped.
                if (this.task != null) {
                    this.task.dismiss();
                }

                if (this.activity != null) {
                    SessionController.finishWithPatternCheck(this.activity);
                }

                SessionController.onTaskFinished(this.owner);
                new Model.UpdateTask()
                        .executeByTaskManager();
                break;
            case FAILED:
            case CANCELED:
                // Failure and cancel only dismiss the loading view; no update runs and the
                // activity stays open.
                if (this.task != null) {
                    this.task.dismiss();
                }
                SessionController.onTaskFinished(this.owner);
                break;
            default:
                break;
        }
    }
}

/*
 * Listener for a session task's state. On finish it calls the optional finish listener and then
 * notifies the session controller. On failure or cancellation it only notifies the controller, and
 * other states are ignored.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.task.Task;

final class FinishListener
        implements com.welratra.wallet.task.TaskStateListener {

    final SessionController owner;
    final OnFinishedListener listener;

    FinishListener(SessionController owner, OnFinishedListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onEvent(Object o) {
        Task taskResult = (Task) o;
        switch (taskResult.getState()) {
            case FINISHED:
                if (this.listener != null) {
                    this.listener.onFinished();
                }

                SessionController.onTaskFinished(this.owner);
                break;
            case FAILED:
            case CANCELED:
                SessionController.onTaskFinished(this.owner);
                break;
            default:
                break;
        }
    }
}

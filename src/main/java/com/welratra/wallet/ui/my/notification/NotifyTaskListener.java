/*
 * Ends a NotifyLoadTask when the manager reports SUCCESS or FAILED: it unsubscribes the task's
 * listener and then calls finish or fail. Every other state, such as LOADING, is ignored, and the
 * task stays subscribed.
 */
package com.welratra.wallet.ui.my.notification;

import com.o.android.util.EventListener;

final class NotifyTaskListener implements EventListener<UnreadNotifyManager> {
    final NotifyLoadTask task;

    NotifyTaskListener(NotifyLoadTask task) {
        this.task = task;
    }

    @Override
    public void onEvent(UnreadNotifyManager manager) {
        switch (manager.state) {
        case SUCCESS:
            manager.stateNotifier.removeListener(task.listener);
            task.finish();
            break;
        case FAILED:
            manager.stateNotifier.removeListener(task.listener);
            task.fail();
            break;
        default:
            break;
        }
    }
}

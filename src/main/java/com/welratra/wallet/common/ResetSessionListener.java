/*
 * Reports the outcome of a ResetSessionTask from NotificationSync state changes: IDLE or STOPPED
 * finishes the task, CORRUPTED fails it, and in both cases the listener detaches itself so it
 * reports only once.
 */
package com.welratra.wallet.common;

final class ResetSessionListener implements SessionEventListener {
    final ResetSessionTask task;
    ResetSessionListener(ResetSessionTask task) {
        this.task = task;
    }
    @Override
    public final void onEvent(Object sender) {
        NotificationSync sync = (NotificationSync) sender;
        switch (sync.state)
        {
            case IDLE:
            case STOPPED:
                sync.stateNotifier.removeListener(this);
                task.finish();
                break;
            case CORRUPTED:
                sync.stateNotifier.removeListener(this);
                task.fail();
                break;
        }
    }
}

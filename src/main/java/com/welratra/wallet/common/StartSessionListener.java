/*
 * Reports the outcome of a StartSessionTask: STOPPED or IDLE finishes the task, FAILED fails it,
 * and each of these detaches the listener; any other state, such as LOADING, keeps it waiting.
 */
package com.welratra.wallet.common;

final class StartSessionListener implements SessionEventListener {

    final StartSessionTask task;

    StartSessionListener(StartSessionTask task) {
        this.task = task;
    }


    @Override
    public final void onEvent(Object sender) {
        NotificationSync sync = (NotificationSync) sender;

        switch (sync.state) {
            case STOPPED:
            case IDLE:
                sync.stateNotifier.removeListener(this);
                task.finish();
                break;
            case FAILED:
                sync.stateNotifier.removeListener(this);
                task.fail();
                break;
        }
    }

}

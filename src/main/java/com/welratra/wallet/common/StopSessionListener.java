/*
 * Finishes a StopSessionTask when the sync reaches STOPPED; until then it stays attached.
 */
package com.welratra.wallet.common;

final class StopSessionListener implements SessionEventListener {
    final StopSessionTask task;

    StopSessionListener(StopSessionTask task) {
        this.task = task;
    }

    @Override
    public final void onEvent(Object sender) {
        NotificationSync sync = (NotificationSync) sender;
        switch (sync.state) {
            case STOPPED:
                sync.stateNotifier.removeListener(this);
                task.finish();
                break;
        }
    }
}

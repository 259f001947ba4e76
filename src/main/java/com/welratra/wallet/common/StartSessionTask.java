/*
 * Requests a notification sync from IDLE, LOADING or FAILED, with a listener attached first to
 * report the result; RESETTING, CORRUPTED, STOPPING and STOPPED fail the task at once.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.task.BaseTask;

public final class StartSessionTask extends BaseTask {
    @Override
    protected final void doExecute() {
        NotificationSync sync = NotificationSync.currentInstance();

        switch (sync.state) {
            case IDLE:
            case LOADING:
            case FAILED:
                sync.stateNotifier.addListener(
                    new StartSessionListener(this));
                sync.requestSync();
                break;
            default:
                fail();
        }
    }
}

/*
 * Stops the notification sync and finishes through StopSessionListener once STOPPED is reached; a
 * sync that is already STOPPED finishes at once.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.task.BaseTask;

public final class StopSessionTask extends BaseTask {
    @Override
    protected final void doExecute() {
        NotificationSync sync = NotificationSync.currentInstance();
        if (sync.state != SessionState.STOPPED) {
            sync.stateNotifier.addListener(new StopSessionListener(this));
            stateSwitch:
            switch (sync.state) {
                case IDLE:

                // IDLE and FAILED pass through STOPPING to STOPPED inside this call, so the
                // listener finishes the task before doExecute returns.
                case FAILED: {
                    sync.transitionTo(SessionState.STOPPING);
                    sync.transitionTo(SessionState.STOPPED);
                }
                break;
                case LOADING:  {
                    sync.transitionTo(SessionState.STOPPING);
                    if (sync.request != null) {
                        // A sending request is cancelled; finished or failed requests are dropped
                        // and the sync becomes STOPPED. Other request states, or no request at
                        // all, leave it in STOPPING.
                        switch (sync.request.getState()) {
                            case SENDING:
                                sync.request.cancelSync();
                                break;
                            case FINISHED:
                            case FAILED:
                                break;
                            default:
                                // request still pending: leave the session stopping
                                break stateSwitch;
                        }
                        sync.request = null;
                        sync.transitionTo(SessionState.STOPPED);
                    }
                }
                break;
                case STOPPING:

                case STOPPED:
                    break;
                default:
                    throw new IllegalStateException(sync.state.toString());
            }
            // Removes any scheduled syncTask, so no new sync starts after the stop.
            sync.handler.removeCallbacks(sync.syncTask);
        }
        else {
            finish();
        }
    }
}

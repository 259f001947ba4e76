/*
 * Waits for a task to reach FINISHED, then detaches itself, marks the account state ready and
 * calls tryEnterApp; every other state is ignored.
 */
package com.welratra.wallet.ui;

import com.welratra.wallet.task.Task;
import com.welratra.wallet.task.TaskStateListener;

final class WelcomeStateListener implements TaskStateListener {

    final WelcomeActivity activity;

    WelcomeStateListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(Object o) {
        Task task = (Task) o;
        switch (task.getState()) {
            case FINISHED:
                // Removing the listener first keeps later events from the same task from repeating
                // the entry attempt.
                task.StateChanged.removeListener(this);
                activity.accountStateReady = true;
                activity.tryEnterApp();
                break;
        }
    }
}

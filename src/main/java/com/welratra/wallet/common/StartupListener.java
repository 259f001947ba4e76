/*
 * Watches the startup task list from OApplication. When it finishes, the listener detaches and
 * runs Model.UpdateTask. A failure throws, naming the class of the step that was running. A cancel
 * only detaches.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.ndata.model.Model;
import com.welratra.wallet.task.Task;
import com.welratra.wallet.task.TaskStateListener;

final class StartupListener implements TaskStateListener
{
    final OApplication application;

    StartupListener(OApplication application)
    {
        this.application = application;
    }

    @Override
    public final void onEvent(Object sender)
    {
        Task task = (Task) sender;
        switch (task.getState()) {
        case FINISHED:
            task.StateChanged.removeListener(this);
            new Model.UpdateTask().executeByTaskManager();
            break;
        case FAILED:
            task.StateChanged.removeListener(this);
            throw new IllegalStateException("Startup task failed on running " +
                ((StartupTaskList) task).getRunningTask().getClass().toString());
        case CANCELED:
            task.StateChanged.removeListener(this);
        }
    }
}

/*
 * Uncancelable task that, before running, adds the model init and startup tasks, the network start
 * task and the pattern reset, in that order.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.ndata.model.Model;
import com.welratra.wallet.task.UncancelableTask;
import com.welratra.wallet.ui.account.pattern.ResetPatternTask;

public class StartupTaskList extends UncancelableTask {

    @Override
    protected void preExecute() {
        add(new Model.InitTask());
        add(new Model.StartupTask());
        add(new StartNetworkTask());
        add(new ResetPatternTask());
    }
}

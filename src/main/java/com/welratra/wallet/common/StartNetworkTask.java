/*
 * Starts the NetworkManager only while it is still CREATED: it attaches the listener, moves to
 * STARTING, builds the event handler and user agent, and then runs the manager on a new thread.
 * The task finishes when STARTED arrives. Any other state finishes immediately.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.task.BaseTask;
import com.o.android.nnet.HttpExecutor;
import com.o.android.nnet.ManagerEventHandler;
import com.o.android.nnet.ManagerState;
import com.o.android.nnet.NetworkManager;

public final class StartNetworkTask extends BaseTask {
    @Override
    protected final void doExecute() {
        NetworkManager manager = NetworkManager.getInstance();
        if (manager.state == ManagerState.CREATED) {
            manager.stateListeners.addListener(new StartNetworkListener(this));
            manager.checkCreatorThread();
            manager.setState(ManagerState.STARTING);
            manager.eventHandler = new ManagerEventHandler(manager);
            HttpExecutor.buildUserAgent(manager.context);
            new Thread(manager).start();
        }
        else {
            finish();
        }
    }
}

/*
 * Finishes a StartNetworkTask once the NetworkManager reports STARTED and then detaches itself;
 * every other state is ignored, and the listener stays attached.
 */
package com.welratra.wallet.common;

import com.o.android.nnet.ManagerStateListener;
import com.o.android.nnet.NetworkManager;

final class StartNetworkListener implements ManagerStateListener {
    final StartNetworkTask task;

    StartNetworkListener(StartNetworkTask task) {
        this.task = task;
    }

    @Override
    public final void onEvent(Object sender) {
        NetworkManager manager = (NetworkManager) sender;

        switch (manager.state)
        {
            case STARTED:
                manager.stateListeners.removeListener(this);
                task.finish();
                break;
        }
    }
}

/*
 * Network manager listener that BaseActivity registers while its slide toast is set up; each event
 * passes the manager on to the activity's network state handler.
 */
package com.welratra.wallet.common;

import com.o.android.nnet.ManagerListener;
import com.o.android.nnet.NetworkManager;

final class NetworkStateListener
        implements ManagerListener {

    final BaseActivity owner;

    NetworkStateListener(BaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object o) {
        NetworkManager networkManager = (NetworkManager) o;
        new StringBuilder("networkManager.getNetworkType() = ").append(networkManager.networkType);

        this.owner.onNetworkStateChanged(networkManager);
    }
}

/*
 * On any event with non-zero networkType, replaces the owner's pending sync with one run 20
 * seconds later. Removing first keeps repeated events from queuing several runs.
 */
package com.welratra.wallet.common;

import com.o.android.nnet.ManagerListener;
import com.o.android.nnet.NetworkManager;

final class NotificationSyncNetworkListener implements ManagerListener {
    final NotificationSync owner;

    NotificationSyncNetworkListener(NotificationSync owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object sender) {
        if (((NetworkManager)sender).networkType != 0) {
            this.owner.handler.removeCallbacks(this.owner.syncTask);
            this.owner.handler.postDelayed(this.owner.syncTask, 20L * 1000L);
        }
    }
}

/*
 * Runs one synchronous load of friend configs for the current account and settles through
 * StateObserver, which hears the IDLE notification sent by the final setState. The observer is
 * added before any state change so it cannot miss that notification.
 */
package com.welratra.wallet.ui.friend.contactlist;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.task.Task;
import com.o.android.util.EventListener;

public final class FriendLoadTask extends Task {

    EventListener<FriendConfigManager> observer = new StateObserver(this);

    @Override
    protected final void doExecute() {
        // obtain must have created the manager before this task runs.
        FriendConfigManager friendConfigManager = FriendConfigManager.getInstance();
        friendConfigManager.listeners.addListener(this.observer);
        Account localAccount = AccountSet.getInstance().getCurrentAccount();
        if (friendConfigManager.state == LoadState.LOADING) {
            throw new IllegalStateException();
        }
        friendConfigManager.setState(LoadState.LOADING);
        if (localAccount != null) {
            friendConfigManager.loadConfigs(localAccount);
        }
        friendConfigManager.setState(LoadState.IDLE);
    }

    @Override
    protected final void doCancel() {
        throw new UnsupportedOperationException();
    }
}

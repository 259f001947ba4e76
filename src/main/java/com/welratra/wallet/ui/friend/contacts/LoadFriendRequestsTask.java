/*
 * Runs a refresh of the friend-request count as a Task on the shared FriendBadgeManager.
 * StateEventListener finishes or fails the task when the manager reaches LOADED or FAILED.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.task.Task;
import com.welratra.wallet.ui.friend.contactlist.LoadState;

import com.o.android.util.EventListener;

import static com.welratra.wallet.ui.friend.contactlist.LoadState.FAILED;
import static com.welratra.wallet.ui.friend.contactlist.LoadState.LOADING;

public final class LoadFriendRequestsTask extends Task {
    EventListener<FriendBadgeManager> listener = new StateEventListener(this);

    public LoadFriendRequestsTask() {
    }

    @Override
    protected final void doExecute() {
        FriendBadgeManager manager = FriendBadgeManager.getInstance();
        // The listener is added before any state change, so it is in place for the events those
        // changes publish. StateEventListener removes it again.
        manager.notifier.addListener(this.listener);
        Account account = AccountSet.getInstance().getCurrentAccount();
        switch(manager.state) {
            case LOADING:
                // A refresh already in progress is rejected. FAILED, LOADED and any other state
                // start a new one.
                throw new IllegalStateException();
            case FAILED:
            default:
                manager.changeState(LoadState.LOADING);
                // Without a current account, the count is left unchanged but the state still ends
                // as LOADED.
                if(account != null) {
                    manager.unreadCount = manager.getUnreadCount();
                }

                manager.changeState(LoadState.LOADED);
        }
    }

    @Override
    protected final void doCancel() {
        throw new UnsupportedOperationException();
    }
}

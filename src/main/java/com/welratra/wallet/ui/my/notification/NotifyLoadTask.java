/*
 * Runs one refresh of the notification page on the shared UnreadNotifyManager. It subscribes a
 * NotifyTaskListener to the manager's state changes, moves the manager to LOADING, refreshes the
 * unread counts, clears the personal list and, when there is an account, starts paging personal
 * notices. The listener ends the task once the manager reaches SUCCESS or FAILED.
 */
package com.welratra.wallet.ui.my.notification;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.task.Task;
import com.o.android.util.EventListener;

public final class NotifyLoadTask extends Task {
    EventListener<UnreadNotifyManager> listener = new NotifyTaskListener(this);

    @Override
    protected void doExecute() {
        UnreadNotifyManager manager = UnreadNotifyManager.getInstance();
        // Subscribing comes before any transition, so the listener sees every state change this
        // run makes.
        manager.stateNotifier.addListener(listener);
        
        Account account = AccountSet.getInstance().getCurrentAccount();

        switch (manager.state) {
        // A second load while one is still running is rejected with an exception.
        case LOADING:
            throw new IllegalStateException();
        default:
            break;
        }

        manager.transitionTo(PageState.LOADING);
        manager.account = account;
        try {
            manager.refreshUnread();
        } catch (Exception e) {
            manager.transitionTo(PageState.FAILED);
            return;
        }

        // The list is cleared only after the unread refresh succeeds, so a failed refresh keeps
        // the old entries.
        manager.personalNotifies.clear();

        if (manager.account != null) {
            // A negative lastId tells PersonalNotifyPageListener to set a new cutoff from the
            // first page, and paging starts from id 0.
            manager.lastId = -1;
            manager.loadOlder(0);
        } else {
            // With no account no page is requested, and the page ends in SUCCESS with an empty
            // list.
            manager.transitionTo(PageState.SUCCESS);
        }
    }

    @Override
    protected void doCancel() {
        throw new UnsupportedOperationException();
    }
}

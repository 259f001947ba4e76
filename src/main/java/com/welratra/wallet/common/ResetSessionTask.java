/*
 * Resets the notification sync, which must be STOPPED, or the task fails at once. The listener is
 * attached before any state change, so it sees every transition. The sync then enters RESETTING,
 * is bound to the current account and loses its cached notifications and listener maps. With an
 * account present, oldestCreatedTime goes to -1 and older notifications are queried from 0.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.task.BaseTask;

public final class ResetSessionTask extends BaseTask
{
    @Override
    protected final void doExecute()
    {
        NotificationSync sync = NotificationSync.currentInstance();
        
        if (sync.state != SessionState.STOPPED) {
            fail();
        }
        else
        {
            sync.stateNotifier.addListener(new ResetSessionListener(this));
            Account currentAccount = AccountSet.getInstance().getCurrentAccount();
            switch (sync.state) {
                case STOPPED:
                {
                    sync.transitionTo(SessionState.RESETTING);
                    sync.account = currentAccount;
                    sync.resyncPending = false;
                    sync.localNotifications.clear();
                    sync.syncedNotifications = null;
                    sync.activeListeners.clear();
                    sync.notificationsByListener.clear();
                    if (sync.account != null)
                    {
                        sync.oldestCreatedTime = -1;
                        sync.queryOlderNotifications(0);
                    }
                    else
                    {
                        // With no current account nothing can be loaded, so the sync returns
                        // straight to STOPPED, which the listener reports as finished.
                        sync.transitionTo(SessionState.STOPPED);
                    }
                    break;
                }
                    
                default:
                    throw new IllegalStateException(sync.state.toString());
            }
        }
    }
}

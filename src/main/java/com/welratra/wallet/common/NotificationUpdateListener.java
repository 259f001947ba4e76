/*
 * Ends the sync cycle after the insert from unregisterListener. Failure also counts as success, so
 * a failed write never marks the session FAILED.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.ndata.DBUpdate;

final class NotificationUpdateListener implements DBUpdate.ResultListener {
    final NotificationSync owner;

    NotificationUpdateListener(NotificationSync onwer) {
        this.owner = onwer;
    }

    @Override
    public final void onException(Exception ex) {
        this.owner.onSyncFinished(true);
    }

    @Override
    public final void onResult(int result) {
        this.owner.onSyncFinished(true);
    }
}

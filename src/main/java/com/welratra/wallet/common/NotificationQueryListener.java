/*
 * Loads stored notifications page by page for NotificationSync, highest id first. Each row is
 * prepended to the owner's localNotifications, and loading stops once rows fall more than ten
 * minutes behind the first row seen. The session then moves to IDLE, or to CORRUPTED if the query
 * fails.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.model.Notification;
import com.welratra.wallet.ndata.model.raw.RawNotification;

final class NotificationQueryListener implements DBQuery.ResultListener<RawNotification> {
    final NotificationSync owner;

    NotificationQueryListener(NotificationSync onwer) {
        this.owner = onwer;
    }

    @Override
    public final void onException(Exception ex) {
        this.owner.transitionTo(SessionState.CORRUPTED);
    }

    @Override
    public final void onResult(RawNotification[] rawes) {
        if (rawes.length > 0) {
            // Only a negative value is replaced. The cutoff is the first row's time minus 600000
            // ms; a first row at 1,000,000 gives 400,000.
            if (this.owner.oldestCreatedTime < 0) {
                this.owner.oldestCreatedTime = rawes[0].getCreatedTime() - 600000;
            }

            for(RawNotification raw: rawes) {
                this.owner.localNotifications.add(0, Notification.valueOf(raw));
                // The row older than the cutoff has already been added before loading stops.
                if (raw.getCreatedTime() < this.owner.oldestCreatedTime) {
                    this.owner.transitionTo(SessionState.IDLE);
                    return ;
                }
            }

            // A full page of 100 means more rows may exist, so the next page asks for ids below
            // the 100th row's id.
            if (rawes.length >= 100) {
                this.owner.queryOlderNotifications(rawes[99].getId());
                return ;
            }
        }

        this.owner.transitionTo(SessionState.IDLE);
    }

    @Override
    public final void onCancelled() {
        throw new UnsupportedOperationException();
    }
}

/*
 * Callback for a query of unread-notice rows that sets the first returned row as read and writes
 * the whole returned array back through the updater, asynchronously; errors and cancellation are
 * ignored.
 */
package com.welratra.wallet.ui.my.notification;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify;

final class MarkReadListener implements DBQuery.ResultListener<RawUnReadMyNotify> {
    final UnreadNotifyManager owner;
    final RawUnReadMyNotify.Update updater;
    
    MarkReadListener(UnreadNotifyManager owner, RawUnReadMyNotify.Update updater) {
        this.owner = owner;
        this.updater = updater;
    }

    @Override
    public void onResult(RawUnReadMyNotify[] notifys) {
        notifys[0].setMarkRead(true);
        updater.updateAsync(notifys);
    }

    @Override
    public void onException(Exception e) {}

    @Override
    public void onCancelled() {}
}

/*
 * Applies this listener's action to every unread-notice row a query returns and writes the result
 * back asynchronously through the updater. Errors and cancellation are dropped.
 */
package com.welratra.wallet.ui.my.notification;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.model.raw.RawUnReadMyNotify;

final class UpdateNotifyListener implements DBQuery.ResultListener<RawUnReadMyNotify> {
    final UnreadNotifyManager owner;
    final int action;
    final RawUnReadMyNotify.Update updater;

    UpdateNotifyListener(UnreadNotifyManager owner, int action,
                         RawUnReadMyNotify.Update updater) {
        this.owner = owner;
        this.action = action;
        this.updater = updater;
    }

    @Override
    public void onResult(RawUnReadMyNotify[] notifys) {
        // action 2 hides the unread count, any other action deletes the entries
        if (this.action == 2) {
            // All rows are changed first and then sent in one batch update.
            for (RawUnReadMyNotify notify : notifys) {
                notify.setShowNum(false);
            }
            updater.updateAsync(notifys);
        } else {
            // The whole returned array is deleted in one call.
            updater.deleteAsync(notifys);
        }
    }

    @Override
    public void onException(Exception e) {}

    @Override
    public void onCancelled() {}
}

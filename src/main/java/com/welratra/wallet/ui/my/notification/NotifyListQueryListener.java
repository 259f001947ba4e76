package com.welratra.wallet.ui.my.notification;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.model.PersonalNotify;
import com.welratra.wallet.ndata.model.raw.RawPersonalNotify;

/**
 * Fills NotificationActivity's list with the stored rows, in the order of the query.
 */
final class NotifyListQueryListener implements DBQuery.ResultListener<RawPersonalNotify> {
    final NotificationActivity activity;

    NotifyListQueryListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(RawPersonalNotify[] notifys) {
        activity.adapter.items2.clear();
        for (RawPersonalNotify raw : notifys) {
            activity.adapter.items2.add(PersonalNotify.valueOf(raw));
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onException(Exception e) {}

    @Override
    public void onCancelled() {}
}

/*
 * Bridges a database update result to a FriendActionCallback. Any completed update reports
 * onSuccess, even one that touched zero rows. An exception is only printed, and the callback is
 * not called.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.DBUpdate;

final class ContactUpdateCallback implements DBUpdate.ResultListener {

    final FriendActionCallback callback;
    final FriendListController manager;

    ContactUpdateCallback(final FriendListController manager, FriendActionCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(int count) {
        callback.onSuccess();
    }

    @Override
    public void onException(Exception exception) {
        exception.printStackTrace();
    }

}

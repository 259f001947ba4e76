/*
 * Handles the reply to a friend search for the friend info screen. On success it stores the found
 * contact's id on the activity and refreshes its state. A failed response or an exception shows
 * the server error dialog, and a cancellation does nothing.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.friend.SearchFriendApi;
import com.o.android.nnet.ResponseCallback;

final class FriendDetailCallback implements ResponseCallback {
    final FriendInfoActivity activity;
    final SearchFriendApi api;

    FriendDetailCallback(FriendInfoActivity activity, SearchFriendApi api) {
        this.activity = activity;
        this.api = api;
    }

    @Override
    public final void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            // The result is read from the api object that was sent, not from the response, so the
            // constructor must receive that same api instance.
            Contact contact = api.getSuccessResult();
            activity.friendId = contact.getId();
            activity.refreshState();
        } else {
            activity.showServerErrorDialog();
        }
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        activity.showServerErrorDialog();
    }
}

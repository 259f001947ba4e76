/*
 * Shows updated friend requests on the friend tab, but only when the reported count is positive,
 * so a count of zero leaves whatever the tab already shows.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.ui.friend.contacts.RequestsCallback;

import java.util.ArrayList;

final class FriendRequestsPageCallback implements RequestsCallback {
    final FriendFragment fragment;

    FriendRequestsPageCallback(FriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRequestsUpdated(int count, ArrayList<FriendRequest> requests) {
        if (count > 0) {
            fragment.showFriendRequests(requests);
        }
    }
}

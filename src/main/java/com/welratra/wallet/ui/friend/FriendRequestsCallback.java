/*
 * Passes friend requests loaded by the friend controller to the friend tab for display; the start
 * and update notifications are ignored, so only onLoaded results reach the screen.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.ui.friend.contacts.FriendRequestListener;

import java.util.ArrayList;

final class FriendRequestsCallback implements FriendRequestListener {
    final FriendFragment fragment;

    FriendRequestsCallback(FriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onLoaded(ArrayList<FriendRequest> requests) {
        fragment.showFriendRequests(requests);
    }

    @Override
    public final void onUpdated(ArrayList<FriendRequest> requests) {
    }
}

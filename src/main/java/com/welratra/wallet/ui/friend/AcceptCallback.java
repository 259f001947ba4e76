/*
 * Once an accepted friend request succeeds, redraws the friend-add screen's list by telling its
 * adapter that the data changed.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ui.friend.contacts.SimpleCallback;

final class AcceptCallback implements SimpleCallback {
    final FriendRequestHandler handler;

    AcceptCallback(FriendRequestHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess() {
        handler.activity.adapter.notifyDataSetChanged();
    }
}

/*
 * Relays friend-set events to the owning controller: a change becomes a success call on its load
 * callback, and an empty list becomes a failure call on that callback.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.FriendSet;

final class FriendListChangeListener implements FriendSet.FriendListListener {
    final FriendListController owner;

    FriendListChangeListener(FriendListController owner) {
        this.owner = owner;
    }

    @Override
    public final void onFriendListChanged() {
        owner.notifyFriendListChanged();
    }

    @Override
    public final void isEmpty() {
        // The controller's listener is cleared by unregisterListener, so it can be null here.
        if (owner.listener != null) {
            owner.listener.onFailure();
        }
    }
}

/*
 * Handles a loaded list of friend requests by keeping one request per sender and then publishing
 * the result. It sets the badge manager's unread count, refreshes and saves it, and passes the
 * count and the list to every registered RequestsCallback.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.FriendRequest;

import java.util.ArrayList;
import java.util.Iterator;

final class RequestDedupListener implements FriendRequestListener {
    final FriendBadgeManager presenter;

    RequestDedupListener(FriendBadgeManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onLoaded(ArrayList<FriendRequest> requests) {
        if(requests != null) {
            ArrayList seenIds = new ArrayList();

            // walk backwards so removing a duplicate keeps the remaining indices valid
            for(int i = requests.size() - 1; i >= 0; --i) {
                // Scanning from the end keeps the last request of each sender. For example, sender
                // ids A,B,A become B,A, with a count of 2. The caller's list is changed in place.
                if(seenIds.contains(requests.get(i).from.id)) {
                    requests.remove(i);
                } else {
                    seenIds.add(requests.get(i).from.id);
                }
            }

            this.presenter.unreadCount = requests.size();
            FriendBadgeManager.refreshUnread(this.presenter);
            this.presenter.saveUnreadCount();
            if(this.presenter.listeners != null) {
                Iterator iterator = this.presenter.listeners.iterator();

                while(iterator.hasNext()) {
                    RequestsCallback callback = (RequestsCallback)iterator.next();
                    callback.onRequestsUpdated(this.presenter.unreadCount, requests);
                }
            }

        }
    }

    @Override
    public final void onUpdated(ArrayList<FriendRequest> requests) {
    }

    @Override
    public final void onStart() {
        // A new load starts the count from zero.
        this.presenter.unreadCount = 0;
    }
}

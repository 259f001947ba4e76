/*
 * Forwards the friend request count from FriendBadgeManager to MainActivity's firstCount badge and
 * ignores the request list. MainActivity adds this listener in onStart and removes it in onStop.
 */
package com.welratra.wallet.ui;

import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.ui.friend.contacts.RequestsCallback;

import java.util.ArrayList;

final class FriendRequestListener
        implements RequestsCallback
{
    final MainActivity activity;

    FriendRequestListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onRequestsUpdated(int count, ArrayList<FriendRequest> requests)
    {
        this.activity.firstCount.setBadgeCount(count);
    }
}

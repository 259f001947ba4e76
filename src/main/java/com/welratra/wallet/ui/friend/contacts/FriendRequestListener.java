/*
 * Told when friend request loading starts, when the list is loaded and when it is updated.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.FriendRequest;

import java.util.ArrayList;

public interface FriendRequestListener {
    void onStart();

    void onLoaded(ArrayList<FriendRequest> result);

    void onUpdated(ArrayList<FriendRequest> result);
}

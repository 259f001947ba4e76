package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.FriendRequest;

import java.util.ArrayList;

/**
 * Receives the deduplicated request count together with the pruned request list.
 */
public interface RequestsCallback {
    void onRequestsUpdated(int count, ArrayList<FriendRequest> requests);
}

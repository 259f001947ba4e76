/*
 * Processes friend requests read from the local store. Any request whose sender is already in the
 * friend set is flagged with relationship 1, the batch is written back, and the list goes to the
 * controller's callback. When refresh is false, it then asks the server for the next page,
 * anchored on the first non-zero id. The query's sort makes that the newest server-backed request.
 * A failed or cancelled query only triggers notifyCallbackStart.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.DBQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.ndata.model.raw.RawFriendRequest;

import java.util.ArrayList;

final class FriendRequestQueryListener implements DBQuery.ResultListener<RawFriendRequest> {
    final FriendListController owner;
    final RealmUpdate update;
    /**
     * Comes from loadFriendRequestsFromDb's fromCache argument; true ends the chain after
     * reporting.
     */
    final boolean refresh;

    FriendRequestQueryListener(FriendListController owner, RealmUpdate update, boolean refresh) {
        this.owner = owner;
        this.update = update;
        this.refresh = refresh;
    }

    @Override
    public final void onResult(RawFriendRequest[] requests) {
        long lastId;
        if (requests.length > 0) {
            final ArrayList<FriendRequest> result = new ArrayList<>();
            for (RawFriendRequest request : requests) {
                // Requests from users who are already friends are marked as such
                if (owner.friendSet.get(request.getUser_id()) != null) {
                    request.setRelationship(1);
                }
                result.add(new FriendRequest(request));
            }
            // Written back so that the relationship flags set above are stored.
            update.updateAsync(requests);
            if (owner.callback != null) {
                owner.callback.onUpdated(result);
            }
            // For stored ids 0, 57 and 42 in that order, lastId becomes 57, because id 0 marks a
            // locally saved request with no server id. When every id is 0, the anchor stays 0.
            if (!refresh) {
                lastId = 0;
                for (RawFriendRequest request : requests) {
                    if (request.getId() != 0) {
                        lastId = request.getId();
                        break;
                    }
                }
                FriendListController.requestNextPage(owner, lastId);
            }
        } else if (!refresh) {
            FriendListController.requestNextPage(owner, 0L);
        }
    }

    @Override
    public final void onException(Exception e) {
        FriendListController.notifyCallbackStart(owner);
    }

    @Override
    public final void onCancelled() {
        FriendListController.notifyCallbackStart(owner);
    }
}

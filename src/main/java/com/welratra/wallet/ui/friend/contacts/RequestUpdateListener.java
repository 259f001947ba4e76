/*
 * Runs after a page of friend requests has been stored. It requests the next page anchored on the
 * first record's id, so the write and fetch steps alternate until the server returns an empty
 * page.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.DBUpdate;
import com.welratra.wallet.ndata.model.raw.RawFriendRequest;

final class RequestUpdateListener implements DBUpdate.ResultListener {
    final FriendListController owner;
    final RawFriendRequest[] requests;

    RequestUpdateListener(FriendListController owner, RawFriendRequest[] reqs) {
        this.owner = owner;
        this.requests = reqs;
    }

    @Override
    public final void onResult(int rowsAffected) {
        // The array is never empty here, because saveFriendRequests is only called with a
        // non-empty page.
        FriendListController.requestNextPage(this.owner, this.requests[0].getId());
    }

    @Override
    public final void onException(Exception e) {
        FriendListController.notifyCallbackStart(this.owner);
    }
}

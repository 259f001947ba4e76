/*
 * Handles the server response for one page of friend requests. A non-empty page goes to onLoaded
 * when refresh is true. Otherwise it is stored, which triggers the next page. When refresh is
 * false, an empty page or an exception reloads the store with fromCache true, which reports the
 * stored requests and ends the chain. Unsuccessful responses and cancellation do nothing.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.friend.FriendsRequestApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class FriendsRequestCallback implements ResponseCallback {
    final FriendListController owner;
    final FriendsRequestApi api;
    final boolean refresh;

    FriendsRequestCallback(FriendListController controller, FriendsRequestApi api, boolean refresh) {
        this.owner = controller;
        this.api = api;
        this.refresh = refresh;
    }

    @Override
    public final void onResponse(Object responseObject) {
        MaoAPIResponse response = (MaoAPIResponse) responseObject;
        ArrayList<FriendRequest> frs;
        if (response.isSuccess()) {
            frs = (ArrayList<FriendRequest>) api.getSuccessResult();
            // An empty page means paging has reached its end, so the stored requests are read back
            // and shown.
            if (frs == null || frs.size() == 0) {
                if (!refresh) {
                    owner.loadFriendRequestsFromDb(true);
                }
            } else {
                if (!refresh) {
                    // Only non-empty pages reach here, as saveFriendRequests requires.
                    FriendListController.saveFriendRequests(owner, frs);
                } else {
                    if (owner.callback != null) {
                        owner.callback.onLoaded(frs);
                    }
                }
            }
        }
    }

    @Override
    public final void onException(Exception ex) {
        if (!refresh) {
            owner.loadFriendRequestsFromDb(true);
        }
    }

    @Override
    public final void onCancelled() {
    }
}

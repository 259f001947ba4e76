/*
 * Turns the response of a phone-number friend search into a single Contact for a
 * SearchResultCallback, first building its list item through the owner's friendData. A found user,
 * an unknown number and other failures each take a different path.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.Contact;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.common.ResultCode;
import com.welratra.wallet.net.friend.SearchFriendApi;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

final class SearchFriendResponseListener implements ResponseCallback {
    final FriendContactManager owner;
    final SearchFriendApi api;
    final SearchResultCallback callback;
    final String phone;

    SearchFriendResponseListener(FriendContactManager owner, SearchFriendApi api, SearchResultCallback callback, String phone) {
        this.owner = owner;
        this.api = api;
        this.callback = callback;
        this.phone = phone;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse apiResponse = (MaoAPIResponse)response;
        if(apiResponse.isSuccess()) {
            ArrayList found = new ArrayList();
            // The single result is wrapped in a list because buildItems takes a list. The true
            // flag marks it as a search result, as ContactSearchTask does.
            found.add(this.api.getSuccessResult());
            this.owner.friendData.buildItems(found, true);
            this.callback.onContactFound((Contact)found.get(0));
        } else if(this.api.getFailureResult().code == ResultCode.USER_NOT_EXIST) {
            // the searched number has no account: show it as an unregistered user
            ArrayList unregistered = new ArrayList();
            unregistered.add(new Contact(this.phone, "未注册用户"));
            this.owner.friendData.buildItems(unregistered, true);
            this.callback.onContactFound((Contact)unregistered.get(0));
        } else {
            // Other server failures pass on the server's message. An exception sends "Fail", and a
            // cancellation sends nothing, which leaves the caller without a reply.
            this.callback.onSearchFailed(this.api.getFailureResult().message);
        }

    }

    @Override
    public final void onException(Exception e) {
        e.printStackTrace();
        this.callback.onSearchFailed("Fail");
    }

    @Override
    public final void onCancelled() {
    }
}

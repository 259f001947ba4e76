/*
 * Handles the server reply to accepting a friend request. On success it starts a
 * FriendSet.UpdateTask, sets the requester's relationship to 1 on the in-memory request, marks the
 * request read through the controller and then calls the SimpleCallback. Failure, exception and
 * cancellation do nothing, so the caller's callback only ever hears about success.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.ndata.model.FriendRequest;
import com.welratra.wallet.ndata.model.FriendSet;
import com.welratra.wallet.net.common.MaoAPIResponse;

public final class AcceptFriendCallback implements com.o.android.nnet.ResponseCallback {

    final FriendListController manager;
    final FriendRequest request;
    final SimpleCallback callback;

    /**
     * 用户同意添加好友的回调。数据库更新好友状态
     */
    public AcceptFriendCallback(final FriendListController manager, FriendRequest request, SimpleCallback callback) {
        this.manager = manager;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object data) {
        MaoAPIResponse response = (MaoAPIResponse) data;
        if (response.isSuccess()) {
            new FriendSet.UpdateTask().executeByTaskManager();
            request.from.relationship = 1;
            FriendListController.markRequestRead(manager, request);
            callback.onSuccess();
        }
    }

    @Override
    public void onException(Exception exception) {
    }

    @Override
    public void onCancelled() {
    }
}

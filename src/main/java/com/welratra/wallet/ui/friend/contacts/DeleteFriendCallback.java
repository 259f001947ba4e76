/*
 * Finishes a friend deletion once the server answers. On success it drops the friend from the
 * controller's in-memory FriendSet, then calls the controller's removeFriend, then reports
 * success. A failed response, an exception and a cancellation each report onFailure.
 */
package com.welratra.wallet.ui.friend.contacts;

import com.welratra.wallet.net.common.MaoAPIResponse;

public final class DeleteFriendCallback implements com.o.android.nnet.ResponseCallback {

    final long friendId;
    final DeleteFriendListener callback;
    final FriendListController manager;

    /**
     * 用于删除好友的最终回调，更新FriendSet，删除本地数据库数据
     */
    public DeleteFriendCallback(final FriendListController manager, long friendId, DeleteFriendListener callback) {
        this.manager = manager;
        this.friendId = friendId;
        this.callback = callback;
    }

    @Override
    public void onResponse(Object data) {
        MaoAPIResponse response = (MaoAPIResponse) data;
        if (response.isSuccess()) {
            manager.friendSet.removeFriend(friendId);
            manager.removeFriend(friendId);
            callback.onSuccess();
        } else callback.onFailure();
    }

    @Override
    public void onException(Exception exception) {
        callback.onFailure();
    }

    @Override
    public void onCancelled() {
        callback.onFailure();
    }
}

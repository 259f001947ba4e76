/*
 * Outcome listener for deleting a friend; a failure carries no reason.
 */
package com.welratra.wallet.ui.friend.contacts;

//删除好友接口
public interface DeleteFriendListener {
    void onSuccess();

    void onFailure();
}

/*
 * Callback for contact add or update actions; a failure carries a displayable message.
 */
package com.welratra.wallet.ui.friend.contacts;

//通讯录添加，更新的回调
public interface FriendActionCallback {
    void onSuccess();

    void onFailure(String error);
}

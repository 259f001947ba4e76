/*
 * Callback a host uses to learn which friend row was tapped, and at which position.
 */
package com.welratra.wallet.ui.app.friendmoney.adapter;

import com.welratra.wallet.ndata.model.User;

public interface FriendActionListener {
    public void onFriendClicked(User user, int position);
}

/*
 * Callback through which FriendRequestAdapter reports accept, reject and ignore taps, each with
 * the tapped request.
 */
package com.welratra.wallet.ui.friend.adapter;

import com.welratra.wallet.ndata.model.FriendRequest;

public interface RequestActionListener {

    void onAccept(FriendRequest request);

    void onReject(FriendRequest request);

    void onIgnore(FriendRequest request);
}

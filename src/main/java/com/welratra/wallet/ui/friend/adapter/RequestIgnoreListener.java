/*
 * Shared click handler for FriendRequestAdapter rows. It resolves the clicked row's request from
 * its ListView position and passes it to requestListener's onIgnore, doing nothing when no
 * listener is set.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.view.View;

import com.welratra.wallet.ndata.model.FriendRequest;

final class RequestIgnoreListener implements View.OnClickListener {

    final FriendRequestAdapter owner;

    RequestIgnoreListener(FriendRequestAdapter friendRequestAdapter) {
        this.owner = friendRequestAdapter;
    }

    @Override
    public final void onClick(View view) {
        FriendRequest request = owner.getRequestFromView(view);
        if (owner.requestListener != null) {
            owner.requestListener.onIgnore(request);
        }
    }
}

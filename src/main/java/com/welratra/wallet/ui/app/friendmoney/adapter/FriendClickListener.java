/*
 * Forwards a tap on a friend row to the adapter's public listener, with the user and position
 * captured when the row was bound.
 */
package com.welratra.wallet.ui.app.friendmoney.adapter;

import android.view.View;

import com.welratra.wallet.ndata.model.User;

final class FriendClickListener implements View.OnClickListener {

    final FriendListAdapter adapter;
    final User user;
    final int position;

    FriendClickListener(FriendListAdapter adapter, User user, int position) {
        this.adapter = adapter;
        this.user = user;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The listener is checked at click time, and a null one drops the tap.
        if (adapter.listener != null) {
            adapter.listener.onFriendClicked(user, position);
        }
    }
}

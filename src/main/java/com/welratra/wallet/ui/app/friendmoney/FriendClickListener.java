/*
 * Row click handler in the friends list that opens the friend info screen for the bound user's id,
 * using the adapter's context.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.friend.FriendInfoActivity;

final class FriendClickListener implements View.OnClickListener {
    final FriendsAdapter adapter;
    final User user;
    
    FriendClickListener(FriendsAdapter adapter, User user) {
        this.adapter = adapter;
        this.user = user;
    }
    
    @Override
    public final void onClick(View view) {
        FriendInfoActivity.startById(adapter.getContext(), user.getId());
    }
}

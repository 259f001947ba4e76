/*
 * Opens FriendInfoActivity for the tapped user in the first list of another user's detail screen.
 * Before that it sets needRefresh to false, and the flag stays false until an OK activity result
 * or a retry sets it again.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.app.friendmoney.adapter.FriendActionListener;
import com.welratra.wallet.ui.friend.FriendInfoActivity;

final class UserListOneClickListener implements FriendActionListener {
    final LoanDetailFragment fragment;

    UserListOneClickListener(LoanDetailFragment loanDetailFragment) {
        this.fragment = loanDetailFragment;
    }

    @Override
    public final void onFriendClicked(User user, int pos) {
        this.fragment.needRefresh = false;
        FriendInfoActivity.startById(this.fragment.getActivity(), user.getId());
    }
}

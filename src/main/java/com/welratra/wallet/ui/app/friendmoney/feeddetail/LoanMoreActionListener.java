/*
 * Opens the friends list when the user-list control on another user's detail screen is tapped. A
 * new FriendsListFragment gets the view model's friends and is shown through FragmentHelper in the
 * detail fragment's manager.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.ui.app.friendmoney.FriendsListFragment;
import com.welratra.wallet.ui.app.friendmoney.detail.FriendMoneyViewModel;
import com.welratra.wallet.ui.app.friendmoney.view.OrderUserListClickListener;
import com.welratra.wallet.ui.common.FragmentHelper;

final class LoanMoreActionListener implements OrderUserListClickListener {
    final LoanDetailFragment fragment;
    final FriendMoneyViewModel state;

    LoanMoreActionListener(LoanDetailFragment loanDetailFragment, FriendMoneyViewModel friendMoneyViewModel) {
        this.fragment = loanDetailFragment;
        this.state = friendMoneyViewModel;
    }

    @Override
    public final void onUserListClick() {
        FriendsListFragment friendsListFragment = new FriendsListFragment();
        // The field is assigned from the view model as it is at tap time, so a null friends value
        // reaches the new fragment as null.
        friendsListFragment.friends = this.state.friends;
        FragmentHelper.getInstance().showFragment(this.fragment.getFragmentManager(), friendsListFragment, true);
    }
}

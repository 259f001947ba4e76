/*
 * Opens FriendInfoActivity for the stored user's id, using the context of the user info view the
 * listener was made for; the user must be non-null when clicked.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.view.View;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.friend.FriendInfoActivity;

final class FriendClickListener implements View.OnClickListener {
    final BorrowRequestUserInfoView view;
    final User user;

    FriendClickListener(BorrowRequestUserInfoView view, User user) {
        this.view = view;
        this.user = user;
    }

    @Override
    public final void onClick(View v) {
        FriendInfoActivity.startById(view.getContext(), user.getId());
    }
}

/*
 * Opens the friend info screen for the user captured at construction, using the detail entry
 * point.
 */
package com.welratra.wallet.ui.my.loan;

import android.view.View;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.friend.FriendInfoActivity;

final class FriendClickListener
        implements View.OnClickListener {

    final LoanManagerTimeActivity activity;
    final User user;

    FriendClickListener(LoanManagerTimeActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // The id comes from the User captured when the listener was built, not from any later
        // change to the activity.
        FriendInfoActivity.startFromDetail(activity.self, user.getId());
    }

}

/*
 * When a dialog is dismissed, reloads friend requests from the local database, but only while an
 * account is signed in.
 */
package com.welratra.wallet.ui.friend;

import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.widget.DismissCallback;

final class AccountRefreshListener implements DismissCallback {
    final FriendAddActivity activity;

    AccountRefreshListener(FriendAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        if (AccountSet.getInstance().getCurrentAccount() != null)
            activity.friendManager.loadFriendRequestsFromDb(false);
    }
}

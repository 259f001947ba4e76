/*
 * Cancel button of the contact screen's invite dialog: closes the input dialog without sending
 * anything.
 */
package com.welratra.wallet.ui.friend;

import android.view.View;

final class InviteCancelClickListener implements View.OnClickListener {
    final FriendContactActivity activity;

    InviteCancelClickListener(FriendContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.inputDialog.dismiss();
    }
}

package com.welratra.wallet.ui.friend;

import android.view.View;

final class DismissClickListener2 implements View.OnClickListener {
    final FriendContactActivity activity;

    DismissClickListener2(FriendContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Cancel path: closes the input dialog without sending a request.
        activity.inputDialog.dismiss();
    }
}

package com.welratra.wallet.ui.my.credit;

import android.view.View;

import com.welratra.wallet.ui.post.PostBorrowPublicActivity;

final class PostBorrowClickListener implements View.OnClickListener {
    final CreditDealActivity activity;

    PostBorrowClickListener(CreditDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Starts the borrow post screen with 0L and false as its openBorrowDetail arguments.
        PostBorrowPublicActivity.openBorrowDetail(activity, 0L, false);
    }
}

/*
 * Click handler for the action view of MyBorrowActivity: while the first tab is selected it shows
 * a history menu popup anchored below the clicked view, and on any other tab it opens
 * PostHistoryActivity with false.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.view.View;

import com.welratra.wallet.ui.my.loan.PostHistoryActivity;

final class BorrowAddClickListener implements View.OnClickListener {
    final MyBorrowActivity activity;

    BorrowAddClickListener(final MyBorrowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        if (this.activity.currentIndex == 0) {
            new BorrowHistoryMenuPopup(this.activity.self).showAsDropDown(view);
            return;
        }
        PostHistoryActivity.launch(this.activity.self, false);
    }
}

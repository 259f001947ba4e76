/*
 * Copies a page change in the activity's fragment frame onto its tab bar, so the tab highlight
 * moves to the same index as the frame.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.o.android.ui.OnFrameIndexChangedListener;

final class BorrowFrameSelectionListener implements OnFrameIndexChangedListener {
    final MyBorrowActivity activity;

    BorrowFrameSelectionListener(final MyBorrowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexChanged(final int n) {
        this.activity.tabBar.setSelectedIndex(n);
    }
}

/*
 * Handles a tab change by switching the fragment frame to the same index and storing that index in
 * currentIndex, which BorrowAddClickListener reads.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.o.android.ui.OnTabIndexChangedListener;

final class BorrowTabSelectionListener implements OnTabIndexChangedListener {
    final MyBorrowActivity activity;

    BorrowTabSelectionListener(final MyBorrowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onIndexChanged(final int n) {
        this.activity.fragmentFrame.setSelectedIndex(n);
        this.activity.currentIndex = n;
    }
}

/*
 * Click handler for the borrow request history list that opens the post screen through
 * PostNavigator from the fragment's activity, passing type 3 and a null argument.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class HistoryBorrowRequestPostClickListener implements View.OnClickListener {
    final LoanInHistoryBorrowRequestListFragment fragment;
    HistoryBorrowRequestPostClickListener(LoanInHistoryBorrowRequestListFragment arg0) {fragment = arg0;}
    @Override
    public final void onClick(View v) {
        PostNavigator.openPostByType(fragment.activity, 3, null);
    }
}

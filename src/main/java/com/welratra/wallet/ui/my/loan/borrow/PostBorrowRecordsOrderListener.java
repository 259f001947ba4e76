/*
 * Handles an order selection by showing a ShareDialog under the tag HomeFragment and attaching a
 * callback that shares the selected LendOrder.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ui.account.share.ShareDialog;
import com.welratra.wallet.ui.my.adapter.HistoryListener;

final class PostBorrowRecordsOrderListener implements HistoryListener {
    final PostBorrowRecordsFragment fragment;

    PostBorrowRecordsOrderListener(PostBorrowRecordsFragment arg0) {
        fragment = arg0;
    }

    @Override
    public final void onOrderSelected(LendOrder lendOrder) {
        ShareDialog dialog = new ShareDialog();
        dialog.show(fragment.getSupportFragmentManager(), "HomeFragment");
        // The callback is assigned right after show() and holds this listener, so it can reach the
        // fragment's activity.
        dialog.callback = new PostBorrowRecordsShareMediaListener(this, lendOrder);
    }
}

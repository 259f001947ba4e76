/*
 * Share handler for lend orders: when an order is selected it shows the share dialog, and the
 * chosen share target is later passed to a ShareMediaListener bound to that order.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ui.account.share.ShareDialog;
import com.welratra.wallet.ui.my.adapter.HistoryListener;

/**
 * 点击分享
 */
final class LendOrderShareListener implements HistoryListener {
    final PostLendRecordsFragment fragment;

    LendOrderShareListener(PostLendRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrderSelected(final LendOrder lendOrder) {
        ShareDialog fragmentDialog = new ShareDialog();
        // The dialog is shown through the fragment's support fragment manager under the tag
        // "HomeFragment".
        fragmentDialog.show(fragment.getSupportFragmentManager(), "HomeFragment");
        // The callback is assigned right after show, binding this listener and the selected order
        // to the user's later choice.
        fragmentDialog.callback=new ShareMediaListener(this,lendOrder);
    }
}

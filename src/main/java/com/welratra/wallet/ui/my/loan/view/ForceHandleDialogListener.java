/*
 * Handles the buttons of the dialog BorrowRequestCallbacks shows for failure code -2066: the left
 * button does nothing, and the right one starts MyLendActivity from the view's activity.
 */
package com.welratra.wallet.ui.my.loan.view;

import android.content.Intent;

import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.ui.my.loan.lend.MyLendActivity;

final class ForceHandleDialogListener implements ButtonListener {
    final BorrowRequestCallbacks owner;
    ForceHandleDialogListener(BorrowRequestCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void onLeftClick() {
        //ignore
    }

    @Override
    public void onRightClick() {
        Intent intent = new Intent(owner.view.activity, MyLendActivity.class);
        owner.view.activity.startActivity(intent);
    }
}

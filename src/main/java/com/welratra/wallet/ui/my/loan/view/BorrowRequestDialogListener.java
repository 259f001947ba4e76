/*
 * When a result dialog is dismissed, finishes the owner view's activity unless that activity is
 * null or already finishing.
 */
package com.welratra.wallet.ui.my.loan.view;

import com.welratra.wallet.widget.DismissCallback;

final class BorrowRequestDialogListener implements DismissCallback {
    final BorrowRequestCallbacks owner;
    BorrowRequestDialogListener(BorrowRequestCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void onDismissed() {
        //if the activity is still valid, just finish.
        if(owner.view.activity != null && !owner.view.activity.isFinishing()){
            owner.view.activity.finish();
        }
    }
}

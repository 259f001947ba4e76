/*
 * Finishes CardAddNumberActivity when the limit dialog shown by BankSelectListener is dismissed.
 * It reaches the activity through that listener's field.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.widget.DismissCallback;

final class LimitDialogCallback implements DismissCallback {
    final BankSelectListener bankSelectListener;

    LimitDialogCallback(BankSelectListener bankSelectListener) {
        this.bankSelectListener = bankSelectListener;
    }

    @Override
    public final void onDismissed() {
        bankSelectListener.activity.finish();
    }
}

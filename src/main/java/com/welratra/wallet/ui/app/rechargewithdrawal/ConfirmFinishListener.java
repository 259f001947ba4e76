/*
 * Closes the withdrawal screen when the success result dialog is dismissed, reaching the activity
 * through the success callback and the response callback it holds.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import com.welratra.wallet.widget.DismissCallback;

final class ConfirmFinishListener implements DismissCallback {
    final WithdrawSuccessCallback callback;

    ConfirmFinishListener(WithdrawSuccessCallback withdrawSuccessCallback) {
        callback = withdrawSuccessCallback;
    }

    @Override
    public final void onDismissed() {
        callback.callback.activity.finish();
    }
}

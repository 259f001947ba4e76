/*
 * Handles the server's reply to a support request. On success it opens payment confirmation for
 * the chosen amount. On failure it shows the server's message as a toast.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ui.app.friendmoney.FriendMoneyState;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmLauncher;
import com.welratra.wallet.ui.common.payconfirm.PaySource;
import com.welratra.wallet.widget.ToastManager;

final class SupportPaymentCallback implements ResultCallback {
    final CrowdFundingSupportActivity activity;
    final double amount;

    SupportPaymentCallback(CrowdFundingSupportActivity activity, double amount) {
        this.activity = activity;
        this.amount = amount;
    }

    @Override
    public final void onError(int code, String msg) {
        ToastManager.makeToast(activity.self, msg, 1).showNext();
    }

    @Override
    public final void onSuccess(Object data) {
        // The amount is put into shared state before confirmation opens.
        FriendMoneyState.getInstance().amount = amount;
        // The success data must be a Long, used as the payment's identifier. Three payment sources
        // are offered in this order, and PaymentSuccessListener reads the amount back from this
        // callback.
        PayConfirmLauncher.show(activity, new PaySource[] {
          PaySource.BALANCE, PaySource.FUND, PaySource.BANKCARD },
          ((Long) data).longValue(), amount, new PaymentSuccessListener(this));
    }
}

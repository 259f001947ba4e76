/*
 * Forwards a successful payment confirmation to LoanOrderFragment.onPaymentConfirmed. It reaches
 * the fragment through the FriendMoneyCallback that created it, and overrides only the success
 * callback.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;

final class ConfirmPaymentListener extends PayConfirmListener {
    final FriendMoneyCallback callback;

    ConfirmPaymentListener(FriendMoneyCallback paramFriendMoneyCallback) {
        this.callback = paramFriendMoneyCallback;
    }

    @Override
    public final void onPaySucceeded(ConfirmPaymentApi.ConfirmPaymentSuccess paramConfirmPaymentSuccess) {
        LoanOrderFragment.onPaymentConfirmed(this.callback.fragment, paramConfirmPaymentSuccess);
    }
}

/*
 * After a confirmed payment, refreshes the lend pools, reloads the lend request screen and opens
 * the loan timeline for the new id.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;

final class LendPaymentSuccessCallback
        extends PayConfirmListener {

    final LendPaymentCallback owner;

    LendPaymentSuccessCallback(LendPaymentCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPaySucceeded(ConfirmPaymentApi.ConfirmPaymentSuccess result) {
        LendRequestActivity.refreshLendPools();
        owner.activity.loadData();
        // The id from the confirmation result picks the loan; true is passed through unchanged.
        LoanManagerTimeActivity.launch(owner.activity.self, result.id, true);
    }

}

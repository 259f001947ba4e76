/*
 * After a confirmed payment, asks the owning LoanRepayHelper's activity to reload its data, but
 * only if that activity implements PaymentRefreshable; otherwise success does nothing here.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;

final class PaymentConfirmedHandler extends PayConfirmListener {

    final LoanRepayHelper owner;

    PaymentConfirmedHandler(LoanRepayHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onPaySucceeded(ConfirmPaymentApi.ConfirmPaymentSuccess result) {
        if (owner.activity instanceof PaymentRefreshable) {
            ((PaymentRefreshable) owner.activity).reloadData();
        }
    }
}

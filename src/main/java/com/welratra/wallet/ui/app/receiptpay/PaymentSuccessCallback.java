/*
 * Runs when the pay confirmation succeeds: it turns off the confirmation flow's own success tip
 * and instead shows the detail fragment's result page with the payee and amount from the owning
 * response listener.
 */
package com.welratra.wallet.ui.app.receiptpay;

import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi.ConfirmPaymentSuccess;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;

/**
 * 支付成功回调
 */
final class PaymentSuccessCallback extends PayConfirmListener {
    final PaymentResponseListener owner;

    PaymentSuccessCallback(PaymentResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean showSuccessTips() {
        return false;
    }

    @Override
    public void onPaySucceeded(ConfirmPaymentSuccess result) {
        // 跳转结果页面
        owner.activity.showResult(true, owner.payee, owner.amount);
    }
}

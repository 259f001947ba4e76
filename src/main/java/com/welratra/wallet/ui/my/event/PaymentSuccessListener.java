/*
 * Pay confirmation listener whose only action is to rerun the event pool's update task when
 * payment succeeds; the success details are not read.
 */
package com.welratra.wallet.ui.my.event;

import com.welratra.wallet.ndata.model.EventPool;
import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;

final class PaymentSuccessListener extends PayConfirmListener {

    final PaymentMethodCallback parent;

    PaymentSuccessListener(PaymentMethodCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onPaySucceeded(ConfirmPaymentApi.ConfirmPaymentSuccess success) {
        // 支付成功
        EventPool.getInstance().getUpdateTask().executeByTaskManager();
    }
}

package com.welratra.wallet.ui.app.receiptpay;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

/**
 * Shows the confirm screen with the outcome of a payment request; an exception shows it as failed.
 * Cancellation is ignored, so the form stays on screen.
 */
final class RequestPaymentResponseListener implements ResponseCallback {
    final ReceiptPayDetailFragment fragment;
    final String payee;
    final double amount;

    RequestPaymentResponseListener(ReceiptPayDetailFragment fragment, String payee, double amount) {
        this.fragment = fragment;
        this.payee = payee;
        this.amount = amount;
    }

    @Override
    public final void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            fragment.showResult(true, this.payee, this.amount);
        } else {
            fragment.showResult(false, this.payee, this.amount);
        }
    }

    @Override
    public final void onCancelled() {}

    @Override
    public final void onException(Exception e) {
        fragment.showResult(false, this.payee, this.amount);
    }
}

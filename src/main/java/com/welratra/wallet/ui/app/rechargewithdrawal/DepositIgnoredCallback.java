/*
 * Response callback for the deposit request that does nothing on a response, an exception or a
 * cancel. The button and the loading indicator are handled by the state listener instead.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import com.o.android.nnet.ResponseCallback;

final class DepositIgnoredCallback implements ResponseCallback {
    final RechargeActivity activity;

    DepositIgnoredCallback(RechargeActivity rechargeActivity) {
        activity = rechargeActivity;
    }

    @Override
    public final void onResponse(Object obj) {
    }

    @Override
    public final void onException(Exception exception) {
    }

    @Override
    public final void onCancelled() {
    }
}

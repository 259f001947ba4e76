/*
 * Handles the reply to a code request made through SendSecretCodeJDApi, the same way as
 * SendSecretCodeCallback: success starts the countdown, while failure, an exception or
 * cancellation re-enable the code view.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.net.account.SendSecretCodeJDApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

final class SendSecretCodeJdCallback implements ResponseCallback {
    final CardAddInfoActivity activity;
    final SendSecretCodeJDApi api;

    SendSecretCodeJdCallback(CardAddInfoActivity cardAddInfoActivity, SendSecretCodeJDApi sendSecretCodeJDApi) {
        this.activity = cardAddInfoActivity;
        this.api = sendSecretCodeJDApi;
    }

    @Override
    public final void onResponse(Object obj) {
        if (((MaoAPIResponse) obj).isSuccess()) {
            this.activity.secretCodeView.startCountdown();
            return;
        }
        this.activity.secretCodeView.setEnabled(true);
        // The failure message comes from the API object this callback was built with.
        CardAddInfoActivity.showError(this.activity, this.api.getFailureResult().message);
    }

    @Override
    public final void onException(Exception exception) {
        exception.printStackTrace();
        // Here the error is shown before the view is re-enabled.
        CardAddInfoActivity.showError(this.activity, null);
        this.activity.secretCodeView.setEnabled(true);
    }

    @Override
    public final void onCancelled() {
        this.activity.secretCodeView.setEnabled(true);
    }
}

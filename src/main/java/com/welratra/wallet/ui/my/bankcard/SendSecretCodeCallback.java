/*
 * Handles the reply to a verification-code request. Success starts the code view's countdown,
 * while failure, an exception or cancellation re-enable the view so another request can be made;
 * an error is shown for failure and for exceptions.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

final class SendSecretCodeCallback implements ResponseCallback {
    final CardAddInfoActivity activity;
    final SendSecretCodeApi api;

    SendSecretCodeCallback(CardAddInfoActivity cardAddInfoActivity, SendSecretCodeApi sendSecretCodeApi) {
        this.activity = cardAddInfoActivity;
        this.api = sendSecretCodeApi;
    }

    @Override
    public final void onResponse(Object obj) {
        if (((MaoAPIResponse) obj).isSuccess()) {
            this.activity.secretCodeView.startCountdown();
            return;
        }
        // A failure shows the message from the API's failure result.
        this.activity.secretCodeView.setEnabled(true);
        CardAddInfoActivity.showError(this.activity, this.api.getFailureResult().message);
    }

    @Override
    public final void onException(Exception exception) {
        exception.printStackTrace();
        this.activity.secretCodeView.setEnabled(true);
        CardAddInfoActivity.showError(this.activity, null);
    }

    @Override
    public final void onCancelled() {
        // Cancelling re-enables the view without showing any message.
        this.activity.secretCodeView.setEnabled(true);
    }
}

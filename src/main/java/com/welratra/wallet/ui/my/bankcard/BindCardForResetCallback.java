/*
 * Handles the reply to the reset-mode bind request: it always dismisses the progress indicator,
 * then either reports success through onBindSuccess or shows the failure message returned by the
 * API.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.net.bankcard.BindBankCardForResetApi;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

final class BindCardForResetCallback implements ResponseCallback {
    final CardAddInfoActivity activity;
    final BindBankCardForResetApi api;

    BindCardForResetCallback(CardAddInfoActivity cardAddInfoActivity, BindBankCardForResetApi bindBankCardForResetApi) {
        this.activity = cardAddInfoActivity;
        this.api = bindBankCardForResetApi;
    }

    @Override
    public final void onResponse(Object obj) {
        MaoAPIResponse maoAPIResponse = (MaoAPIResponse) obj;
        this.activity.progressController.dismiss();
        if (maoAPIResponse.isSuccess()) {
            // Unlike BindBankCardCallback, a successful reset bind goes to onBindSuccess with no
            // payment step.
            CardAddInfoActivity.onBindSuccess(this.activity);
        } else {
            CardAddInfoActivity.showError(this.activity, this.api.getFailureResult().message);
        }
    }

    @Override
    public final void onException(Exception exception) {
        exception.printStackTrace();
        this.activity.progressController.dismiss();
        CardAddInfoActivity.showError(this.activity, null);
    }

    @Override
    public final void onCancelled() {
        // Cancelling only hides the progress indicator, and no error is shown.
        this.activity.progressController.dismiss();
    }
}

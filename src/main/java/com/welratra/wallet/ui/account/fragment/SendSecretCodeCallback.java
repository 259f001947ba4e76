/*
 * Handles the reply to a send-code request made from the phone-binding fragment. On success the
 * code view starts its countdown. On a server failure the view is re-enabled and the server's
 * message is shown in a result dialog. An exception only re-enables the view, and cancellation
 * does nothing.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class SendSecretCodeCallback implements ResponseCallback {
    final BindPhoneFragment createFragment;
    final SendSecretCodeApi sendSecretCodeApi;

    SendSecretCodeCallback(BindPhoneFragment createFragment, SendSecretCodeApi sendSecretCodeApi) {
        this.createFragment = createFragment;
        this.sendSecretCodeApi = sendSecretCodeApi;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse maoAPIResponse = (MaoAPIResponse)response;
        if (maoAPIResponse.isSuccess()) {
            // The view is not re-enabled on this path.
            createFragment.secretCodeView.startCountdown();
        } else {
            // Re-enabling before the dialog appears lets the user request a new code once the
            // error has been read.
            createFragment.secretCodeView.setEnabled(true);
            MaoAPIBeans.CommonError failureResult = sendSecretCodeApi.getFailureResult();
            ResultDialogFragment dialogFragment = new ResultDialogFragment();
            dialogFragment.success = false;
            dialogFragment.setMessage(failureResult.message);
            dialogFragment.show(createFragment.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public final void onException(Exception e) {
        // On an exception no dialog is shown; the view is only made usable again.
        createFragment.secretCodeView.setEnabled(true);
    }

    @Override
    public final void onCancelled() {
    }
}

/*
 * Handles the reply to the registration send-code request. On success the code view starts its
 * countdown. On a server failure the view is re-enabled and the error message is shown in a result
 * dialog, and an exception also re-enables the view. RegisterSendStateListener disables the view
 * when sending starts and never re-enables it, so this callback is where the view becomes usable
 * again.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class RegisterSendCodeCallback implements ResponseCallback {
    final RegisterPhoneFragment fragment;
    final SendSecretCodeApi api;

    RegisterSendCodeCallback(RegisterPhoneFragment fragment, SendSecretCodeApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public final void onResponse(Object response) {
        MaoAPIResponse apiResponse = (MaoAPIResponse)response;
        if (apiResponse.isSuccess()) {
            fragment.secretCodeView.startCountdown();
        } else {
            // The view is re-enabled before the dialog is shown, so the user can request another
            // code after dismissing it.
            fragment.secretCodeView.setEnabled(true);
            MaoAPIBeans.CommonError commonError = api.getFailureResult();
            ResultDialogFragment dialogFragment = new ResultDialogFragment();
            dialogFragment.success = false;
            dialogFragment.setMessage(commonError.message);
            dialogFragment.show(fragment.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public final void onException(Exception exception) {
        fragment.secretCodeView.setEnabled(true);
    }

    /**
     * A cancelled request does not re-enable the code view here.
     */
    @Override
    public final void onCancelled() {
    }
}

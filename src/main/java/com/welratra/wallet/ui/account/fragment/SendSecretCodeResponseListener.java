/*
 * Handles the send-code response. Success starts the countdown on the send-code view. A server
 * failure or an exception re-enables that view so the user can request again, and a server failure
 * also shows its message in a ResultDialogFragment.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.net.account.SendSecretCodeApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ResultDialogFragment;
import com.o.android.nnet.ResponseCallback;

final class SendSecretCodeResponseListener implements ResponseCallback {

    final ForgetPwdPhoneFragment fragment;
    final SendSecretCodeApi api;

    SendSecretCodeResponseListener(ForgetPwdPhoneFragment fragment, SendSecretCodeApi api) {
        this.fragment = fragment;
        this.api = api;
    }

    @Override
    public void onResponse(Object o) {
        MaoAPIResponse response = (MaoAPIResponse) o;
        if (response.isSuccess()) {
            fragment.secretCodeView.startCountdown();
        } else {
            // Re-enabling is needed here because SendSecretCodeStateListener disables the view on
            // SENDING and does not enable it again at any end state.
            fragment.secretCodeView.setEnabled(true);

            MaoAPIBeans.CommonError error = api.getFailureResult();
            ResultDialogFragment dialog = new ResultDialogFragment();
            dialog.success = false;
            dialog.setMessage(error.message);
            dialog.show(fragment.getFragmentManager(), "TipsDialogFragment");
        }
    }

    @Override
    public void onException(Exception e) {
        fragment.secretCodeView.setEnabled(true);
    }

    @Override
    public void onCancelled() {

    }
}

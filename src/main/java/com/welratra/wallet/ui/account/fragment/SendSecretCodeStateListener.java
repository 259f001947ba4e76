/*
 * Shows the progress of the send-code request. SENDING disables the send-code view and shows a
 * delayed loading dialog. FINISHED, FAILED or CANCELING only dismiss the dialog and unregister the
 * listener.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class SendSecretCodeStateListener implements ResponseListener {

    final ForgetPwdPhoneFragment fragment;
    final LoadingRequest loadingDialog;

    SendSecretCodeStateListener(ForgetPwdPhoneFragment fragment, LoadingRequest loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onEvent(Object o) {
        NetworkRequest request = (NetworkRequest) o;
        switch (request.getState()) {
            case SENDING:
                fragment.secretCodeView.setEnabled(false);
                loadingDialog.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                // The send-code view is left disabled here. SendSecretCodeResponseListener decides
                // whether to re-enable it or start the countdown.
                loadingDialog.dismiss();
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

/*
 * Ties the state of the first-step request to the phone screen. While SENDING, the submit button
 * is disabled and a delayed loading dialog is shown. On FINISHED, FAILED or CANCELING the button
 * is re-enabled, the dialog is dismissed and the listener is removed from the request.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class ResetFirstStepStateListener implements ResponseListener {
    final ForgetPwdPhoneFragment fragment;
    final LoadingRequest loadingDialog;

    ResetFirstStepStateListener(ForgetPwdPhoneFragment fragment, LoadingRequest loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onEvent(Object o) {
        NetworkRequest request = (NetworkRequest) o;
        switch (request.getState()) {
            case SENDING:
                fragment.submitButton.setEnabled(false);
                loadingDialog.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                fragment.submitButton.setEnabled(true);
                loadingDialog.dismiss();
                // Unregistering stops any later events on this request from reaching the fragment.
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

/*
 * Ties the registration submit button and loading dialog to the state of the code-check request.
 * While sending, it disables the button and shows the dialog after a delay. On finish, failure or
 * cancelling, it re-enables the button, dismisses the dialog and removes itself.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class RegisterCheckStateListener implements ResponseListener {
    final RegisterPhoneFragment fragment;
    final LoadingRequest progressDialog;

    RegisterCheckStateListener(RegisterPhoneFragment fragment, LoadingRequest progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onEvent(Object event) {
        NetworkRequest request = (NetworkRequest)event;
        switch (request.getState()) {
            case SENDING: {
                fragment.submitButton.setEnabled(false);
                progressDialog.showDelayed();
                break;
            }
            case FINISHED:
            case FAILED:
            case CANCELING: {
                fragment.submitButton.setEnabled(true);
                progressDialog.dismiss();
                // After removal, later state changes of this request no longer reach the listener,
                // so the button and dialog are touched only once per end state.
                request.StateChanged.removeListener(this);
                break;
            }
            default: {
                break;
            }
        }
    }
}

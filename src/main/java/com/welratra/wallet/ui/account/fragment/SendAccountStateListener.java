/*
 * Drives the phone-binding submit button and loading dialog from the state of the create-account
 * request that CreateAccountClickListener sends. While sending, it disables the button and shows
 * the dialog after a delay. On finish, failure or cancelling, it re-enables the button, dismisses
 * the dialog and unsubscribes.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class SendAccountStateListener implements ResponseListener {
    final BindPhoneFragment createFragment;
    final LoadingRequest progressDialog;

    SendAccountStateListener(BindPhoneFragment createFragment, LoadingRequest progressDialog) {
        this.createFragment = createFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onEvent(Object event) {
        NetworkRequest request = (NetworkRequest)event;
        switch (request.getState()) {
            case SENDING: {
                createFragment.submitButton.setEnabled(false);
                progressDialog.showDelayed();
                break;
            }
            case FINISHED:
            case FAILED:
            case CANCELING: {
                // The button is re-enabled in every end state, whatever the server answered, so a
                // failed create can be retried.
                createFragment.submitButton.setEnabled(true);
                progressDialog.dismiss();
                // After this removal, later state changes of the request no longer reach this
                // listener.
                request.StateChanged.removeListener(this);
                break;
            }
            default: {
                break;
            }
        }
    }
}

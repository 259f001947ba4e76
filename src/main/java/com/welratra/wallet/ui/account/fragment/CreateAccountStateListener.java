/*
 * Follows the state of a network request made from the phone-binding fragment. When sending starts
 * it disables the verification code view and shows the loading dialog after a delay. When the
 * request finishes, fails or is being cancelled, it dismisses the dialog and unsubscribes itself.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class CreateAccountStateListener implements ResponseListener {
    final BindPhoneFragment createFragment;
    final LoadingRequest progressDialog;

    CreateAccountStateListener(BindPhoneFragment createFragment, LoadingRequest progressDialog) {
        this.createFragment = createFragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onEvent(Object event) {
        NetworkRequest request = (NetworkRequest)event;
        switch (request.getState()) {
            case SENDING: {
                createFragment.secretCodeView.setEnabled(false);
                progressDialog.showDelayed();
                break;
            }
            case FINISHED:
            case FAILED:
            case CANCELING: {
                progressDialog.dismiss();
                // After this removal, later state changes of the request no longer reach this
                // listener. The code view is not re-enabled here.
                request.StateChanged.removeListener(this);
                break;
            }
            default: {
                break;
            }
        }
    }
}

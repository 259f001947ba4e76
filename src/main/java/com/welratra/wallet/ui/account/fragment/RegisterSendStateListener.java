/*
 * Follows the registration send-code request. When sending starts, it disables the code view and
 * shows the loading dialog after a delay. When the request finishes, fails or is being cancelled,
 * it dismisses the dialog and unsubscribes itself.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class RegisterSendStateListener implements ResponseListener {
    final RegisterPhoneFragment fragment;
    final LoadingRequest progressDialog;

    RegisterSendStateListener(RegisterPhoneFragment fragment, LoadingRequest progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onEvent(Object event) {
        NetworkRequest request = (NetworkRequest)event;
        switch (request.getState()) {
            case SENDING: {
                fragment.secretCodeView.setEnabled(false);
                progressDialog.showDelayed();
                break;
            }
            case FINISHED:
            case FAILED:
            case CANCELING: {
                progressDialog.dismiss();
                // The code view is left disabled here, and RegisterSendCodeCallback decides
                // whether to re-enable it. After this removal, later state changes of the request
                // are not seen.
                request.StateChanged.removeListener(this);
                break;
            }
            default: {
                break;
            }
        }
    }
}

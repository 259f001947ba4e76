/*
 * Restores the register screen when the RegisterFinishApi request ends. On FINISHED, FAILED or
 * CANCELING it re-enables the register button, dismisses the loading dialog and unregisters
 * itself. Other states are ignored, because RegisterClickListener has already disabled the button
 * and shown the dialog.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class RegisterStateListener implements ResponseListener {

    final LoadingRequest loadingDialog;
    final RegisterPasswordFragment fragment;

    RegisterStateListener(RegisterPasswordFragment fragment, LoadingRequest loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onEvent(Object o) {
        NetworkRequest request = (NetworkRequest) o;
        switch (request.getState()) {
            case FINISHED:
            case FAILED:
            case CANCELING:
                fragment.registerButton.setEnabled(true);
                loadingDialog.dismiss();
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

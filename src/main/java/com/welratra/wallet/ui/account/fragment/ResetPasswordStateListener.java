/*
 * Shows the reset request's state on the confirm button. SENDING disables the button and shows a
 * delayed loading dialog. FINISHED, FAILED or CANCELING re-enable it, dismiss the dialog and
 * unregister the listener.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class ResetPasswordStateListener implements ResponseListener {

    final ResetPasswordFragment fragment;
    final LoadingRequest loadingDialog;

    ResetPasswordStateListener(ResetPasswordFragment fragment, LoadingRequest loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onEvent(Object o) {
        NetworkRequest request = (NetworkRequest) o;
        switch (request.getState()) {
            case SENDING:
                // Disabling the button on SENDING blocks a second confirm tap while the first
                // request runs.
                fragment.confirmButton.setEnabled(false);
                loadingDialog.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                fragment.confirmButton.setEnabled(true);
                loadingDialog.dismiss();
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

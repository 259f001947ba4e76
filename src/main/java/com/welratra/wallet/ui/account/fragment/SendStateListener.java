/*
 * Follows the state of a request started by BindAccountFragment. While it is sending, the submit
 * button is locked and a delayed loading dialog is shown; both are restored when it ends.
 */
package com.welratra.wallet.ui.account.fragment;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class SendStateListener implements ResponseListener {
    final BindAccountFragment owner;
    final LoadingRequest loadingDialog;

    SendStateListener(final BindAccountFragment owner, final LoadingRequest loadingDialog) {
        this.owner = owner;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onEvent(final Object o) {
        final NetworkRequest request = (NetworkRequest) o;
        switch (request.getState()) {
            case SENDING:
                owner.submitButton.setEnabled(false);
                loadingDialog.showDelayed();
                break;

            // Finished, canceling and failed all end the wait: the button is re-enabled, the
            // dialog is dismissed, and the listener removes itself, so later state changes are
            // ignored.
            case FINISHED:
            case CANCELING:
            case FAILED:
                owner.submitButton.setEnabled(true);
                loadingDialog.dismiss();
                request.StateChanged.removeListener(this);
                break;
            // Any other state leaves the button and dialog unchanged.
            default:
                //no-op
        }
    }
}

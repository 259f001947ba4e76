/*
 * Ties the deposit request's lifecycle to DepositFragment's UI. While sending, the confirm button
 * is disabled and a delayed loading indicator is shown. On finish, failure or cancel, the button
 * is re-enabled, the indicator is dismissed, and the listener removes itself so it acts on only
 * one request.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class DepositStateListener implements ResponseListener {
    final DepositFragment fragment;
    final LoadingRequest loading;

    DepositStateListener(DepositFragment fragment, LoadingRequest loading) {
        this.fragment = fragment;
        this.loading = loading;
    }

    @Override
    public void onEvent(Object sender) {
        NetworkRequest request = (NetworkRequest) sender;
        switch (request.getState()) {
            case SENDING:
                fragment.confirmButton.setEnabled(false);
                loading.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                fragment.confirmButton.setEnabled(true);
                loading.dismiss();
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

/*
 * Tracks the remittance request sent by RemittanceClickListener. While the request is sending, it
 * disables the card screen's next button and shows a delayed loading indicator. On cancel, failure
 * or finish, it re-enables next, dismisses the indicator and removes itself from the request.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class RemittanceStateListener implements ResponseListener {
    private final CardNumberFragment fragment;
    private final LoadingRequest loading;

    RemittanceStateListener(CardNumberFragment fragment, LoadingRequest loading) {
        this.fragment = fragment;
        this.loading = loading;
    }

    @Override
    public void onEvent(Object data) {
        NetworkRequest request = (NetworkRequest) data;
        switch (request.getState()) {
            case SENDING:
                fragment.nextButton.setEnabled(false);
                loading.showDelayed();
                break;
            case CANCELING:
            case FAILED:
            case FINISHED:
                fragment.nextButton.setEnabled(true);
                loading.dismiss();
                // Removing itself stops later state events from this request from toggling the
                // button again.
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

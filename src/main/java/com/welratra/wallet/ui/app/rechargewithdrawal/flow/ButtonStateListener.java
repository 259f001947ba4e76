/*
 * Tracks the state of the real-name check request sent by NextClickListener. While the request is
 * sending, it disables next and shows a delayed loading indicator. On cancel, failure or finish,
 * it re-enables next, dismisses the indicator and unregisters itself, so later state changes are
 * ignored.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class ButtonStateListener implements ResponseListener {
    private final AmountInputFragment fragment;
    private final LoadingRequest loading;

    ButtonStateListener(AmountInputFragment fragment, LoadingRequest loading) {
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
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

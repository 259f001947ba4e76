/*
 * Tracks the card-number request started in CardNumberFragment.onStart. While the request is
 * sending, it disables next and shows a delayed loading indicator. On cancel, failure or finish,
 * it enables next, dismisses the indicator and removes itself from the request's listeners.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class CardNumberStateListener implements ResponseListener {
    private final CardNumberFragment fragment;
    private final LoadingRequest loading;

    CardNumberStateListener(CardNumberFragment fragment, LoadingRequest loading) {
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
                // Unregistering after a final state stops this listener from reacting to any
                // further changes from the same request object.
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

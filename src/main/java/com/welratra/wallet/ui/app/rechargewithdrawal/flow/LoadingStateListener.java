/*
 * Drives the loading indicator for the bank-card request from AmountInputFragment.onStart. It
 * shows the indicator with a delay while sending, then dismisses it and unregisters itself on
 * cancel, failure or finish. Unlike the other state listeners it leaves the next button alone, so
 * updateNextState alone decides that button's state.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.flow;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class LoadingStateListener implements ResponseListener {
    private final AmountInputFragment fragment;
    private final LoadingRequest loading;

    LoadingStateListener(AmountInputFragment fragment, LoadingRequest loading) {
        this.fragment = fragment;
        this.loading = loading;
    }


    @Override
    public void onEvent(Object data) {
        NetworkRequest request = (NetworkRequest) data;
        switch (request.getState()) {
            case SENDING:
                loading.showDelayed();
                break;
            case CANCELING:
            case FAILED:
            case FINISHED:
                loading.dismiss();
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

/*
 * Shows a delayed loading indicator while a request is sending. Once the request finishes, fails
 * or is cancelling, it dismisses the indicator and detaches itself. Unlike the button variant, it
 * never touches a confirm button.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class WithdrawStateListener implements ResponseListener {
    final LoadingRequest progress;
    final WithdrawalActivity activity;

    WithdrawStateListener(WithdrawalActivity withdrawal, LoadingRequest loadingRequest) {
        activity = withdrawal;
        progress = loadingRequest;
    }

    @Override
    public final void onEvent(Object obj) {
        NetworkRequest networkRequest = (NetworkRequest) obj;
        switch (networkRequest.getState()) {
            case SENDING:
                progress.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                progress.dismiss();
                // Detaching makes the listener act once per request. Any state not listed falls
                // through the switch and has no effect.
                networkRequest.StateChanged.removeListener(this);
                break;
        }
    }
}

/*
 * Follows a withdrawal request's state changes. While the request is sending, it disables the
 * withdrawal confirm button and shows a delayed loading indicator. When the request finishes,
 * fails or is cancelling, it re-enables the button, hides the indicator and detaches itself from
 * the request.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class WithdrawButtonStateListener implements ResponseListener {
    final LoadingRequest progress;
    final WithdrawalActivity activity;

    WithdrawButtonStateListener(WithdrawalActivity withdrawal, LoadingRequest loadingRequest) {
        activity = withdrawal;
        progress = loadingRequest;
    }

    @Override
    public final void onEvent(Object obj) {
        NetworkRequest networkRequest = (NetworkRequest) obj;
        switch (networkRequest.getState()) {
            case SENDING:
                activity.confirmButton.setEnabled(false);
                progress.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                activity.confirmButton.setEnabled(true);
                progress.dismiss();
                // Detaching makes the listener act once per request. Any state not listed falls
                // through the switch and has no effect.
                networkRequest.StateChanged.removeListener(this);
                break;
        }
    }
}

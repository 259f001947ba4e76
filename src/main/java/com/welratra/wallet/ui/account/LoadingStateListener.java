/*
 * Tracks the state of the logout screen's network request: while SENDING it disables the confirm
 * button and schedules a delayed progress indicator. On FAILED, FINISHED or CANCELING it
 * re-enables the button, dismisses the indicator and unregisters itself, so each instance serves
 * one request.
 */
package com.welratra.wallet.ui.account;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class LoadingStateListener implements ResponseListener {
    final LogoutActivity activity;
    final LoadingRequest progress;

    LoadingStateListener(LogoutActivity activity, LoadingRequest progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void onEvent(Object event) {
        NetworkRequest request = (NetworkRequest) event;
        switch (request.getState()) {
            case SENDING:
                activity.confirmButton.setEnabled(false);
                progress.showDelayed();
                break;
            case FAILED:
            case FINISHED:
            case CANCELING:
                activity.confirmButton.setEnabled(true);
                progress.dismiss();
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

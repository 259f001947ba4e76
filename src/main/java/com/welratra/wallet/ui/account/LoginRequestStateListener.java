/*
 * Mirrors a login request's state on screen: while it is sending, the submit button is disabled
 * and the loading indicator shown.
 */
package com.welratra.wallet.ui.account;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class LoginRequestStateListener implements ResponseListener {

    final LoginActivity activity;
    final LoadingRequest progressTracker;

    LoginRequestStateListener(LoginActivity activity, LoadingRequest progressTracker) {
        this.activity = activity;
        this.progressTracker = progressTracker;
    }

    @Override
    public void onEvent(Object arg) {
        NetworkRequest request = (NetworkRequest) arg;
        switch (request.getState()) {
            case SENDING:
                activity.submitButton.setEnabled(false);
                progressTracker.show();
                break;
            case FAILED:
            // A failed, cancelling or finished request re-enables the button, closes the indicator
            // and detaches this listener, so it acts only once per request; states not listed
            // leave the screen unchanged.
            case CANCELING:
            case FINISHED:
                activity.submitButton.setEnabled(true);
                progressTracker.dismiss();
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

/*
 * Ties a loading indicator to the state of a network request. The indicator is shown, after a
 * delay, when sending starts, and dismissed once the request finishes, fails or is being
 * cancelled.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class FeedBackStateListener implements ResponseListener {

    final FeedBackActivity activity;
    final LoadingRequest loadingDialog;

    FeedBackStateListener(final FeedBackActivity activity, final LoadingRequest loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void onEvent(Object sender) {
        final NetworkRequest networkRequest = (NetworkRequest) sender;
        switch (networkRequest.getState()) {
            case SENDING:
                loadingDialog.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                // Removing the listener on an end state stops later state events from reaching
                // this object; other states pass through the switch with no action.
                networkRequest.StateChanged.removeListener(this);
                loadingDialog.dismiss();
                break;
        }
    }
}

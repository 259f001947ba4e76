/*
 * Shows a loading dialog while a network request is sending and dismisses it when the request
 * ends. It stops listening at that point.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class SendingStateListener implements ResponseListener {
    final CrowdFundingDetailActivity activity;
    LoadingRequest loadingDialog;

    SendingStateListener(CrowdFundingDetailActivity activity) {
        this.activity = activity;
        // The dialog is created once per listener, so each request gets its own listener.
        loadingDialog = new LoadingRequest(activity.self, true);
    }

    @Override
    public final void onEvent(Object sender) {
        NetworkRequest request = (NetworkRequest) sender;
        switch (request.getState()) {
            // Any state not listed here is ignored.
            case SENDING:
                loadingDialog.show();
                break;
            case CANCELING:
            case FINISHED:
            case FAILED:
                // Detaching on each terminal state stops later state events from reopening the
                // dialog.
                request.StateChanged.removeListener(this);
                loadingDialog.dismiss();
                break;
        }
    }
}

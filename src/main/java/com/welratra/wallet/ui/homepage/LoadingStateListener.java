/*
 * Drives a loading indicator on the detail screen from a network request's state. SENDING shows
 * the indicator after a delay. FINISHED, FAILED or CANCELING detaches this listener from the
 * request and dismisses the indicator.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class LoadingStateListener implements ResponseListener {
    final HomeInformDetail detail;
    LoadingRequest loadingDialog;

    LoadingStateListener(HomeInformDetail detail) {
        this.detail = detail;
        loadingDialog = new LoadingRequest(detail.self, true);
    }

    @Override
    public final void onEvent(Object object) {
        NetworkRequest request = (NetworkRequest) object;
        // Any other state leaves both the indicator and the subscription as they are.
        switch (request.getState()) {
            case SENDING:
                loadingDialog.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                // No need to listen on state any longer.
                request.StateChanged.removeListener(this);
                loadingDialog.dismiss();
                break;
        }
    }
}

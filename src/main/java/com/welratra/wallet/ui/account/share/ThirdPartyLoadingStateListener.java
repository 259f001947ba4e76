/*
 * Shows the progress indicator at once while the request is SENDING. On FAILED, FINISHED or
 * CANCELING it dismisses the indicator and unregisters itself, so each instance serves one
 * request. Unlike the logout screen's listener, it has no button to toggle.
 */
package com.welratra.wallet.ui.account.share;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class ThirdPartyLoadingStateListener implements ResponseListener {
    final LoadingRequest progress;

    ThirdPartyLoadingStateListener(LoadingRequest progress) {
        this.progress = progress;
    }

    @Override
    public final void onEvent(Object event) {
        NetworkRequest request = (NetworkRequest) event;
        switch (request.getState()) {
            case SENDING:
                progress.show();
                break;
            case FAILED:
            case FINISHED:
            case CANCELING:
                progress.dismiss();
                request.StateChanged.removeListener(this);
                break;
        }
    }
}

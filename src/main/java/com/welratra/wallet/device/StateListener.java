/*
 * Shows and hides a loading indicator that follows a network request's state. SENDING shows it,
 * delayed when sendingMode is set. FINISHED, FAILED or CANCELING unregisters this listener from
 * the request and dismisses the indicator. The LoadingRequest is created once in the constructor
 * and reused.
 */
package com.welratra.wallet.device;

import android.content.Context;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class StateListener implements ResponseListener {
    final Context context;
    final boolean sendingMode;
    LoadingRequest progress;

    StateListener(Context context, boolean sendingMode) {
        this.context = context;
        this.sendingMode = sendingMode;
        this.progress = new LoadingRequest(this.context, true);
    }

    @Override public final void onEvent(Object o) {
        NetworkRequest request = (NetworkRequest) o;
        switch (request.getState()) {
            // The SENDING case is the only one that shows the indicator, and any state not listed
            // is ignored.
            case SENDING:
                if (this.sendingMode) {
                    progress.showDelayed();
                } else {
                    progress.show();
                }
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                // The listener unregisters itself, so no later state change reaches it after the
                // indicator is dismissed.
                request.StateChanged.removeListener(this);
                progress.dismiss();
                break;
        }
    }
}

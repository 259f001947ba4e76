/*
 * Shows the activity's delayed loading indicator while a request is being sent, and dismisses it
 * once the request finishes, fails or is cancelled. On those end states it also removes itself
 * from the request's StateChanged listeners, so it follows a single request run. Any other state
 * is ignored.
 */
package com.welratra.wallet.ui.app.qzg;

import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class SupplementRequestStateListener implements ResponseListener {
    final SupplementaryInfoActivity activity;

    SupplementRequestStateListener(SupplementaryInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEvent(Object event) {
        NetworkRequest networkRequest = (NetworkRequest) event;
        switch (networkRequest.getState()) {
            case SENDING: {
                this.activity.loadingHelper.showDelayed();
                break;
            }
            case FINISHED:
            case FAILED:
            case CANCELING: {
                networkRequest.StateChanged.removeListener(this);
                this.activity.loadingHelper.dismiss();
                break;
            }
            default: {
                break;
            }
        }
    }
}

/*
 * Shows loading feedback for the auth status fragment's info request. On SENDING it shows the
 * delayed full loading helper while statusList is still null. Otherwise it shows the progress view
 * and disables the list so rows cannot be tapped during a refresh. On finish, failure or cancel it
 * removes itself from the request and undoes both.
 */
package com.welratra.wallet.ui.app.qzg;

import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;
import com.welratra.wallet.widget.LoadingProgressView;

final class RequestStateListener implements ResponseListener {
    final QzgAuthStatusFragment owner;

    RequestStateListener(QzgAuthStatusFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object object) {
        NetworkRequest networkRequest = (NetworkRequest) object;
        switch (networkRequest.getState()) {
            case SENDING: {
                if (this.owner.statusList == null) {
                    this.owner.loadingHelper.showDelayed();
                    break;
                }
                LoadingProgressView.sendVisibility(this.owner.getContext(), true, true);
                this.owner.listView.setEnabled(false);
                break;
            }
            case FINISHED:
            case FAILED:
            case CANCELING: {
                // Removing itself here means later state changes on this request no longer reach
                // this listener.
                networkRequest.StateChanged.removeListener(this);
                LoadingProgressView.show(this.owner.getContext(), false);
                this.owner.loadingHelper.dismiss();
                this.owner.listView.setEnabled(true);
            }
        }
    }
}

/*
 * Mirrors the account request's state on the fragment's nav loading indicator, then detaches once
 * the request ends or is cancelled.
 */
package com.welratra.wallet.ui.my;

import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class RequestStateListener implements ResponseListener {

    final MyFragment fragment;

	RequestStateListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onEvent(Object data) {
		NetworkRequest request = (NetworkRequest)data;
        // FINISHED, FAILED and CANCELING fall through to one branch that stops loading and
        // unregisters from this request; any other state is ignored.
        switch(request.getState()) {
            case SENDING:
                this.fragment.navView.setLoading(true);
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                this.fragment.navView.setLoading(false);
                request.StateChanged.removeListener(this);
                break;
            default:
                break;
        }
	}
}

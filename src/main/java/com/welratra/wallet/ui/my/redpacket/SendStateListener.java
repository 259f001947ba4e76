/*
 * Ties a loading dialog to a network request's state: the dialog is shown through showDelayed
 * while sending and dismissed when the request finishes, fails or is being cancelled.
 */
package com.welratra.wallet.ui.my.redpacket;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class SendStateListener implements ResponseListener {
    final RedPacketFragment fragment;
    final LoadingRequest dialog;

    SendStateListener(RedPacketFragment fragment, LoadingRequest dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onEvent(Object event) {
        NetworkRequest request = (NetworkRequest) event;
        // Any other state leaves the dialog unchanged.
        switch (request.getState()) {
            case SENDING:
                dialog.showDelayed();
                break;
            case FINISHED:
            case FAILED:
            case CANCELING:
                dialog.dismiss();
                break;
        }
    }
}

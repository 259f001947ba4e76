/*
 * Follows a network request's state changes: while sending it disables the detail fragment's
 * submit button and starts a delayed loading indicator, and on cancel, failure or finish it
 * re-enables the button and dismisses the indicator.
 */
package com.welratra.wallet.ui.app.receiptpay;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class ConfirmSendStateListener implements ResponseListener {
    final ReceiptPayDetailFragment activity;
    final LoadingRequest progress;

    ConfirmSendStateListener(ReceiptPayDetailFragment fragment, LoadingRequest request) {
        this.activity = fragment;
        this.progress = request;
    }

    @Override
    public void onEvent(final Object aEvent) {
        NetworkRequest request = (NetworkRequest) aEvent;
        // Any state not listed below falls through with no effect.
        switch (request.getState()) {
            case SENDING:
                // 设置加载对话框，延时生效
                activity.submitButton.setEnabled(false);
                progress.showDelayed();
                break;
            case CANCELING:
            case FAILED:
            case FINISHED:
                // Unregisters itself at a terminal state so later events from this request no
                // longer touch the button or the indicator.
                request.StateChanged.removeListener(this);

                activity.submitButton.setEnabled(true);
                progress.dismiss();
                break;
        }
    }
}

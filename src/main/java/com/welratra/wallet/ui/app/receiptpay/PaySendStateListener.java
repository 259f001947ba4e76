/*
 * Watches the payment request's states: while sending it disables the detail fragment's submit
 * button and starts a delayed loading indicator, and on cancel, failure or finish it re-enables
 * the button and dismisses the indicator.
 */
package com.welratra.wallet.ui.app.receiptpay;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class PaySendStateListener implements ResponseListener {
    final ReceiptPayDetailFragment activity;
    final LoadingRequest progress;

    PaySendStateListener(ReceiptPayDetailFragment fragment, LoadingRequest request) {
        this.activity = fragment;
        this.progress = request;
    }

    @Override
    public void onEvent(final Object aEvent) {
        NetworkRequest request = (NetworkRequest) aEvent;
        // States not listed here are ignored.
        switch (request.getState()) {
            case SENDING:
                // 设置加载对话框，延时生效
                activity.submitButton.setEnabled(false);
                progress.showDelayed();
                break;
            case CANCELING:
            case FAILED:
            case FINISHED:
                // Removes itself at the terminal states so later events from this request no
                // longer reach the fragment.
                request.StateChanged.removeListener(this);

                activity.submitButton.setEnabled(true);
                progress.dismiss();
                break;
        }
    }
}

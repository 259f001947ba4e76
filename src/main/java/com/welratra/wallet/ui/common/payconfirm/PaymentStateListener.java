/*
 * Drives the loading spinner for one payment confirmation request from its state changes. The
 * spinner shows after a delay while sending and closes once the request finishes, fails or is
 * being cancelled.
 */
package com.welratra.wallet.ui.common.payconfirm;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class PaymentStateListener implements ResponseListener
{
    final PayConfirmDialogFragment owner;
    final LoadingRequest progressDialog;

    PaymentStateListener(PayConfirmDialogFragment _owner, LoadingRequest _progressDialog)
    {
        owner = _owner;
        progressDialog = _progressDialog;
    }

    @Override
    public void onEvent(Object _sender)
    {
        NetworkRequest request = (NetworkRequest) _sender;
        switch (request.getState())
        {
            case SENDING:
                progressDialog.showDelayed();
                break;

            case FINISHED:
            case FAILED:
            case CANCELING:
                progressDialog.dismiss();
                // The listener removes itself after the first ending state, so each new
                // confirmation needs its own listener, which PayPasswordListener adds.
                request.StateChanged.removeListener(this);
                break;

            default:
                break;
        }
    };
}

/*
 * Gives the preparation request started by PayConfirmLauncher the same delayed spinner handling as
 * PaymentStateListener, but without a dialog reference.
 */
package com.welratra.wallet.ui.common.payconfirm;

import com.welratra.wallet.common.loading.LoadingRequest;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseListener;

final class RequestStateListener implements ResponseListener
{
    final LoadingRequest progressDialog;

    RequestStateListener(final LoadingRequest _progressDialog)
    {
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
                // Detaching here keeps any later event from this request from closing the spinner
                // a second time.
                request.StateChanged.removeListener(this);
                break;

            default:
                break;
        }
    };
}

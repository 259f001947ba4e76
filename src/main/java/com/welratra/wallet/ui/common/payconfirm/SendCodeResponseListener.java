/*
 * Receives the reply to a verification code request sent by sendSecretCode. Success, failure,
 * exceptions and cancellation all leave the dialog as it is.
 */
package com.welratra.wallet.ui.common.payconfirm;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

final class SendCodeResponseListener implements ResponseCallback
{
    final PayConfirmDialogFragment owner;

    SendCodeResponseListener(PayConfirmDialogFragment _owner)
    {
        owner = _owner;
    }

    @Override
    public void onResponse(Object _response)
    {
        MaoAPIResponse response = (MaoAPIResponse) _response;
        response.isSuccess();
    }

    @Override
    public void onException(Exception _e)
    {
    }

    @Override
    public void onCancelled()
    {
    }
}

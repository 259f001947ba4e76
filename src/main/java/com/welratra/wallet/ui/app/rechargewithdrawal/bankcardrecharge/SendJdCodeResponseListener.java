/*
 * Handles the answer to a code request on channels other than 0. Success starts the countdown, and
 * any other outcome re-enables the code view. There is no loading dialog to dismiss, because the
 * click did not show one.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

final class SendJdCodeResponseListener implements ResponseCallback
{

    private final RechargeDialogFragment dialog;

    public SendJdCodeResponseListener(RechargeDialogFragment dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object response)
    {
        MaoAPIResponse jdResponse = (MaoAPIResponse) response;
        if (jdResponse.isSuccess())
        {
            dialog.secretCodeView.startCountdown();
        }
        else
        {
            dialog.secretCodeView.setEnabled(true);
        }
    }

    @Override
    public void onException(Exception exception)
    {
        exception.printStackTrace();
        dialog.secretCodeView.setEnabled(true);
    }

    @Override
    public void onCancelled()
    {
        dialog.secretCodeView.setEnabled(true);
    }

}

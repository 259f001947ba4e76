/*
 * Handles the answer to an SMS code request on channel 0. It hides the loading dialog, then starts
 * the countdown on success. On failure, error or cancellation it re-enables the code view so the
 * user can ask again.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

final class SendCodeResponseListener implements ResponseCallback
{

    private final RechargeDialogFragment dialog;

    public SendCodeResponseListener(RechargeDialogFragment dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object response)
    {
        MaoAPIResponse mapiResponse = (MaoAPIResponse) response;
        dialog.loadingDialog.dismiss();
        if (mapiResponse.isSuccess())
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
        dialog.loadingDialog.dismiss();
        dialog.secretCodeView.setEnabled(true);
    }

    @Override
    public void onCancelled()
    {
        dialog.loadingDialog.dismiss();
        dialog.secretCodeView.setEnabled(true);
    }

}

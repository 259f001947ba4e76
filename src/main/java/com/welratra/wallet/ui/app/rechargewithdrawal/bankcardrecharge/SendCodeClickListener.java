/*
 * Click handler for the code button on channel 0. It forwards the tap to sendSmsCode on the
 * recharge dialog.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import android.view.View;

final class SendCodeClickListener implements View.OnClickListener
{

    private final RechargeDialogFragment dialog;

    public SendCodeClickListener(RechargeDialogFragment dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.sendSmsCode();
    }

}

/*
 * Puts an SMS code caught by the device reader into the recharge dialog's code field. The user
 * still taps confirm to send it.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import com.welratra.wallet.device.SmsCodeListener;

final class SecretCodeFillListener implements SmsCodeListener
{

    private final RechargeDialogFragment dialog;

    public SecretCodeFillListener(RechargeDialogFragment dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onCodeReceived(String code)
    {
        dialog.codeInput.setText(code);
    }

}

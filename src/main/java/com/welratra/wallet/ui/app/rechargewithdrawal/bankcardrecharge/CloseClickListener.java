/*
 * Click handler for the close control of the payment result dialog. It reports a failed charge
 * through the dialog's callback and then dismisses the dialog.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import android.view.View;

final class CloseClickListener implements View.OnClickListener
{

    private final PaymentResultDialog dialog;

    public CloseClickListener(PaymentResultDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // The callback runs before the dismissal, so a listener such as ChargeResultListener sees
        // false while the dialog is still showing. Any exception from either step is printed and
        // swallowed, so the click never crashes the screen.
        try {
            dialog.callback.onChargeResult(false);
            dialog.getDialog().dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Handler for the close icon of the recharge dialog. It dismisses the dialog without reporting any
 * charge result.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge;

import android.view.View;

final class DismissClickListener implements View.OnClickListener
{

    private final RechargeDialogFragment dialog;

    public DismissClickListener(RechargeDialogFragment dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.dismiss();
    }

}

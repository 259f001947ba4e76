package com.welratra.wallet.ui.my.loan.subpage;

import android.view.View;

/**
 * Closes the repayment dialog without sending anything.
 */
final class DismissClickListener2 implements View.OnClickListener {

    final RepayDialogFragment dialog;

    DismissClickListener2(RepayDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}

/*
 * Closes the repay dialog when its cancel button is tapped, without submitting and without
 * notifying RepayListener.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.view.View;

final class RepayDismissClickListener implements View.OnClickListener {

    final RepayDialogFragment dialog;

    RepayDismissClickListener(RepayDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.getDialog().dismiss();
    }
}

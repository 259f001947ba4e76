/*
 * When confirm is tapped, builds a repay request from the dialog's loanId, repayType and
 * payAmount, sends it and routes the reply to RepayCallbacks.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.view.View;

import com.welratra.wallet.net.hyq.HyqRepayItApi;

final class SubmitClickListener implements View.OnClickListener {

    final RepayDialogFragment dialog;

    SubmitClickListener(RepayDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Values are read at click time, so they reflect the last checkbox toggle. Each tap builds
        // and sends a new request.
        HyqRepayItApi api = new HyqRepayItApi(dialog.loanId, dialog.repayType, dialog.payAmount);
        api.registerCallbacks(new RepayCallbacks(dialog));
        api.send();
    }
    
}

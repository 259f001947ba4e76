/*
 * Opens the confirmation dialog for accepting a deferred repayment; its right button reaches
 * DeferDecisionCallback, which sends the accept request for the presenter's deferId and reports
 * back through AcceptDeferCallback.
 */
package com.welratra.wallet.ui.my.loan.b;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.MessageDialogFragment;

public final class AcceptDeferClickListener implements View.OnClickListener {

    final LoanRepayHelper presenter;

    public AcceptDeferClickListener(LoanRepayHelper helper) {
        presenter = helper;
    }

    @Override
    public final void onClick(View v) {
        // The value 1 both picks the accept wording below and tells DeferDecisionCallback which
        // request to send, so the two choices stay tied to this one value.
        int deferType = 1;
        //拼凑弹窗样式
        String title = presenter.activity.getString(R.string.title_repay_bill);
        String message = null;
        if (2 == deferType) {
            message = presenter.activity.getString(R.string.msg_dialog_confirm_refuse_defer_repayment);
        } else if (1 == deferType) {
            message = presenter.activity.getString(R.string.msg_dialog_confirm_accept_defer_repayment);
        }
        MessageDialogFragment msgDialog = MessageDialogFragment.newInstance(new DeferDecisionCallback(presenter, deferType));
        msgDialog.setTitle(title);
        msgDialog.setDefaultButtonTexts(presenter.activity);
        msgDialog.setMessage(message);
        // A null tag is passed, so the dialog is not registered under any tag in the fragment
        // manager.
        msgDialog.show(presenter.activity.getSupportFragmentManager(), null);
    }
}

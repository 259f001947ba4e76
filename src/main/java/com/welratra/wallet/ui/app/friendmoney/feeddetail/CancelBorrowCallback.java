/*
 * Handles the reply to the cancel-borrow request started from the confirm dialog. On success it
 * disables the operation button, sets it to the hyerror_134 text, hides the panel footer and stops
 * the loading indicator. On failure it routes the message to showErrorDialog, which leads on to
 * the retry view.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentPanelView;
import com.welratra.wallet.widget.NextStepTextView;

final class CancelBorrowCallback implements ResultCallback {
    final NextStepTextView button;
    final LoanDetailFragment fragment;
    final OrderCommentPanelView view;

    CancelBorrowCallback(LoanDetailFragment loanDetailFragment, NextStepTextView nextStepTextView, OrderCommentPanelView orderCommentPanelView) {
        this.fragment = loanDetailFragment;
        this.button = nextStepTextView;
        this.view = orderCommentPanelView;
    }

    @Override
    public final void onSuccess(Object result) {
        // Mirrors the status -1 display in bindDetailWithPanel: same text, operation panel and footer
        // hidden.
        this.button.setEnabled(false);
        this.button.setText(this.fragment.getStringSafely(R.string.hyerror_134));
        this.view.operationView.hideBottomLayout();
        this.fragment.hideLoading();
    }

    @Override
    public final void onError(int code, String msg) {
        // The error code is ignored; only msg reaches the dialog, and the loading indicator is not
        // hidden on this path.
        this.fragment.showErrorDialog(msg);
    }
}

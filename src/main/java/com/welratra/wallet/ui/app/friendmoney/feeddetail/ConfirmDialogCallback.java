/*
 * Acts on the cancel confirmation dialog shown by LoanDetailFragment.onTerminate. The left button
 * does nothing; only the right button sends HyqCancelBorrowApi for the order's id, passing the
 * panel and button on to CancelBorrowCallback so they can be updated with the result.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.net.hyq.HyqCancelBorrowApi;
import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentPanelView;
import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.widget.NextStepTextView;

final class ConfirmDialogCallback implements ButtonListener {
    final NextStepTextView button;
    final LoanDetailFragment fragment;
    final BorrowOrder order;
    final OrderCommentPanelView view;

    ConfirmDialogCallback(LoanDetailFragment loanDetailFragment, OrderCommentPanelView orderCommentPanelView, NextStepTextView nextStepTextView, BorrowOrder borrowOrder) {
        this.fragment = loanDetailFragment;
        this.view = orderCommentPanelView;
        this.button = nextStepTextView;
        this.order = borrowOrder;
    }

    @Override
    public final void onLeftClick() {
    }

    @Override
    public final void onRightClick() {
        // The activity is read at click time, but the id comes from the order captured when the
        // dialog opened, not from the loader.
        new HyqCancelBorrowApi(this.fragment.getActivity(), this.order.getId()).execute(new CancelBorrowCallback(this.fragment, this.button, this.view));
    }
}

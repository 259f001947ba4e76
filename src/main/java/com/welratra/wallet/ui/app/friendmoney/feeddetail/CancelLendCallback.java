/*
 * Receives the result of the cancel request that CancelConfirmListener starts. On success it
 * disables the operation button and gives it the same string resource LendDetailFragment uses for
 * status -1, then shows the operation panel and hides the loading view. On error it shows the
 * returned message in an error dialog.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentPanelView;
import com.welratra.wallet.widget.NextStepTextView;

final class CancelLendCallback implements ResultCallback
{
    final LendDetailFragment fragment;
    final NextStepTextView button;
    final OrderCommentPanelView detailView;

    CancelLendCallback(LendDetailFragment fragment,
                       NextStepTextView view,
                       OrderCommentPanelView panelView)
    {
        this.fragment = fragment;
        button = view;
        detailView = panelView;
    }

    @Override
    public final void onSuccess(Object result)
    {
        button.setEnabled(false);
        button.setText(fragment.getStringSafely(2131231388));
        detailView.showOperation();
        fragment.hideLoading();
    }

    @Override
    public final void onError(int i, String message)
    {
        fragment.showErrorDialog(message);
    }
}

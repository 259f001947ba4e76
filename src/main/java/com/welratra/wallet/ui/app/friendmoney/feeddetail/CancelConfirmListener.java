/*
 * Listens to the buttons of the confirmation dialog that LendDetailFragment shows when the order's
 * creator taps the operation button in a status other than -2, -1 or 3. Only the right button does
 * anything: it sends a cancel request for the order's id through HyqCancelLendApi. It hands the
 * panel and the button to CancelLendCallback, which updates them when the answer arrives.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.net.hyq.HyqCancelLendApi;
import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentPanelView;
import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.widget.NextStepTextView;

final class CancelConfirmListener implements ButtonListener
{
    final LendDetailFragment fragment;
    final OrderCommentPanelView detailView;
    final NextStepTextView button;
    final LendOrder order;

    CancelConfirmListener(LendDetailFragment fragment,
            OrderCommentPanelView panelView,
            NextStepTextView view,
            LendOrder order)
    {
        this.fragment = fragment;
        detailView = panelView;
        button = view;
        this.order = order;
    }

    @Override
    public final void onLeftClick()
    {
    }

    @Override
    public final void onRightClick()
    {
        // The request needs a context, so nothing is sent once the fragment has lost its activity.
        if (fragment.getActivity() != null)
        {
            new HyqCancelLendApi(fragment.getActivity(),
                    order.getId()).execute(
                    new CancelLendCallback(
                            fragment,
                            button,
                            detailView));
        }
    }

}

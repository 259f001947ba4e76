/*
 * Puts the panel into comment-input mode by hiding the operation bar and showing the input, then
 * notifies the panel listener if one is set.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.view.View;

final class OrderPanelCommentClickListener implements View.OnClickListener {

    OrderPanelCommentClickListener(OrderCommentPanelView view) {
        panel = view;
    }

    private final OrderCommentPanelView panel;

    public void onClick(View v) {
        panel.operationView.setVisibility(View.GONE);
        panel.inputView.setVisibility(View.VISIBLE);
        if (panel.listener != null) panel.listener.onCommentClick();
    }

}

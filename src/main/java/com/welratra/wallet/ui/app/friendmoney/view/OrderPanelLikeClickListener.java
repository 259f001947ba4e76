/*
 * Forwards a like tap to the panel's listener along with the panel itself; with no listener set,
 * the tap does nothing.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.view.View;

final class OrderPanelLikeClickListener implements View.OnClickListener {
    OrderPanelLikeClickListener(OrderCommentPanelView view) {
        panel = view;
    }

    private final OrderCommentPanelView panel;

    public void onClick(View v) {
        if (panel.listener != null) {
            panel.listener.onLikeClick(panel);
        }

    }
}

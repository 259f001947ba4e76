/*
 * Forwards a tap on the terminate button to the panel listener along with the panel itself; the
 * tap is ignored when no listener is set.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.view.View;

final class OrderPanelTerminateClickListener implements View.OnClickListener {

    OrderPanelTerminateClickListener(OrderCommentPanelView view) {
        panel = view;
    }

    private final OrderCommentPanelView panel;

    public void onClick(View v) {
        if (panel.listener != null) panel.listener.onTerminate(panel);
    }
}

/*
 * Sends the typed comment and returns the panel from input mode to its operation bar.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

final class OrderPanelSendClickListener implements View.OnClickListener {

    OrderPanelSendClickListener(OrderCommentPanelView view) {
        panel = view;
    }

    private final OrderCommentPanelView panel;

    @Override
    public void onClick(View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        panel.operationView.setVisibility(View.VISIBLE);
        panel.inputView.setVisibility(View.GONE);
        // The text is read before the field is cleared below; an empty field still calls
        // onSendComment with an empty string.
        if (panel.listener != null) panel.listener.onSendComment(panel.inputView.getEdtComment().getText().toString());
        // Cleared even when no listener is set, so the typed text is dropped.
        panel.inputView.getEdtComment().setText("");
    }

}

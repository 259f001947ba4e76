/*
 * Callbacks that OrderCommentPanelView's click listeners fire for its comment, terminate, like and
 * send buttons.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

public interface OrderPanelListener {
    void onCommentClick();

    void onTerminate(OrderCommentPanelView view);

    void onLikeClick(OrderCommentPanelView view);

    void onSendComment(String content);
}

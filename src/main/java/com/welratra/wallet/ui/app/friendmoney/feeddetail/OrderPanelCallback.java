/*
 * Forwards the comment panel's events to the fragment's abstract handlers.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.ui.app.friendmoney.view.OrderCommentPanelView;
import com.welratra.wallet.ui.app.friendmoney.view.OrderPanelListener;

final class OrderPanelCallback implements OrderPanelListener {
    final BaseLoanDetailFragment fragment;

    OrderPanelCallback(BaseLoanDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onSendComment(String comment) {
        fragment.onSendComment(comment);
    }

    public final void onLikeClick(OrderCommentPanelView view) {
        // Scrolls to the bottom before the subclass handles the like.
        fragment.scrollToBottom();
        fragment.onLikeClick(view);
    }

    public final void onTerminate(OrderCommentPanelView view) {
        fragment.onTerminate(view);
    }

    /**
     * Tapping the comment button clears any reply target, so the next send is a new comment and
     * not a reply.
     */
    public final void onCommentClick() {
        fragment.scrollToBottom();
        fragment.selectedComment = null;
    }
}

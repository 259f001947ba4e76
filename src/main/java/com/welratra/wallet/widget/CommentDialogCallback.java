package com.welratra.wallet.widget;

/**
 * After the error dialog of a failed comment request, closes the feed view's input bar.
 */
final class CommentDialogCallback implements DismissCallback {
    final OperateFeedView view;

    CommentDialogCallback(OperateFeedView view) {
        this.view = view;
    }

    @Override
    public final void onDismissed() {
        OperateFeedView.hideInputBar(view);
    }
}

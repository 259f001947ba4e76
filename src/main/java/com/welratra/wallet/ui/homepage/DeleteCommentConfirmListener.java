/*
 * Button handler for the delete-comment dialog. The left button does nothing. The right button
 * sends DeleteCommentApi with the held comment's id, and DetailDeleteCommentCallback handles the
 * reply.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.net.feed.DeleteCommentApi;
import com.welratra.wallet.ui.common.ButtonListener;

final class DeleteCommentConfirmListener implements ButtonListener {
    final CommentItemClickListener listener;
    final Comment comment;

    DeleteCommentConfirmListener(CommentItemClickListener listener, Comment comment) {
        this.listener = listener;
        this.comment = comment;
    }

    @Override
    public final void onLeftClick() {

    }

    @Override
    public final void onRightClick() {
        DeleteCommentApi deleteCommentApi = new DeleteCommentApi(listener.detail.self, comment.getId());
        deleteCommentApi.execute(new DetailDeleteCommentCallback(this));
    }
}

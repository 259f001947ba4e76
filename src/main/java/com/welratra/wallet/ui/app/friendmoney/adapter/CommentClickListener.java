/*
 * Forwards a tap on a comment row to the adapter's listener, along with the comment bound to that
 * row.
 */
package com.welratra.wallet.ui.app.friendmoney.adapter;

import android.view.View;

import com.welratra.wallet.ndata.model.Comment;

final class CommentClickListener implements View.OnClickListener {
    final CommentAdapter adapter;
    final Comment comment;

    CommentClickListener(CommentAdapter adapter, Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public final void onClick(View v) {
        // A null listener here simply drops the tap.
        if (adapter.listener != null) {
            adapter.listener.onCommentClicked(comment);
        }
    }
}

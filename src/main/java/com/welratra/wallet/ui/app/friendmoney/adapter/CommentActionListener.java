/*
 * Callback a host uses to learn which comment row was tapped.
 */
package com.welratra.wallet.ui.app.friendmoney.adapter;

import com.welratra.wallet.ndata.model.Comment;

public interface CommentActionListener {
    public void onCommentClicked(Comment comment);
}

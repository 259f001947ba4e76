/*
 * Records the comment a user taps in the detail view's list as the fragment's reply target, so the
 * next sent comment can answer it.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ui.app.friendmoney.adapter.CommentActionListener;

final class CommentSelectListener implements CommentActionListener {
    final BaseLoanDetailFragment fragment;

    CommentSelectListener(BaseLoanDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onCommentClicked(Comment comment) {
        fragment.selectedComment = comment;
    }
}

/*
 * Button handler for the delete-comment confirm dialog. The right button sends a delete request
 * for the feed view's current comment, and DeleteCommentCallback applies the reply.
 */
package com.welratra.wallet.widget;

import com.welratra.wallet.net.feed.DeleteCommentApi;
import com.welratra.wallet.ui.common.ButtonListener;

final class DeleteConfirmListener implements ButtonListener {

  DeleteConfirmListener(CommentItemClickListener commentItemClickListener) {
    itemClick = commentItemClickListener;
  }

  @Override
  public final void onLeftClick() {
  }

  @Override
  public final void onRightClick() {
    // currentComment is read at confirm time, not when the dialog opened.
    new DeleteCommentApi(this.itemClick.feedView.context,
        this.itemClick.feedView.currentComment.getId())
        .execute(new DeleteCommentCallback(this));
  }

  final CommentItemClickListener itemClick;

}

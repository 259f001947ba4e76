/*
 * Applies the server's reply to deleting a comment. The returned feed's comments replace the
 * view's comment list in place, the view is told to show them, and the feed is stored in the
 * shared feed set. Only a feed-not-exists error shows the server message.
 */
package com.welratra.wallet.widget;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.ResultCode;

final class DeleteCommentCallback implements ResultCallback {

  DeleteCommentCallback(DeleteConfirmListener deleteConfirmListener) {
    confirmListener = deleteConfirmListener;
  }

  @Override
  public final void onSuccess(Object apiMessage) {

    Feed feed = Feed.valueOf((MaoAPIBeans.Feed) apiMessage);

    // Clearing before addAll keeps the same list object and drops comments the server no longer
    // returns.
    this.confirmListener.itemClick.feedView.comments.clear();
    this.confirmListener.itemClick.feedView.comments
        .addAll(feed.getComments());
    this.confirmListener.itemClick.feedView
        .setComments(this.confirmListener.itemClick.feedView.comments);
    FeedSet.getInstance().add(feed);
  }

  @Override
  public final void onError(int stateCode, String message) {

    if (stateCode == ResultCode.FEED_NOT_EXISTS)
      OperateFeedView.showMessageDialog(
          this.confirmListener.itemClick.feedView, message);
  }

  final DeleteConfirmListener confirmListener;

}

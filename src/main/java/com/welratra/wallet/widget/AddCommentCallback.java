/*
 * Handles the server's reply to adding a feed comment. Success rebuilds the feed from the reply,
 * shows its comments in the feed view, stores it in the shared feed set and hides the input bar.
 */
package com.welratra.wallet.widget;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.ResultCode;

final class AddCommentCallback implements ResultCallback {

  AddCommentCallback(FeedCommentClickListener feedCommentClickListener) {
    listener = feedCommentClickListener;
  }

  @Override
  public final void onSuccess(Object apiMessage) {

    Feed feed = Feed.valueOf((MaoAPIBeans.Feed) apiMessage);

    this.listener.feedView.commentAdapter.setItems(feed.getComments());

    FeedSet.getInstance().add(feed);

    OperateFeedView.hideInputBar(this.listener.feedView);
  }

  @Override
  public final void onError(int stateCode, String message) {

    // Only these two codes show the server message in a dialog; any other error is dropped
    // silently.
    if (stateCode == ResultCode.FEED_NOT_EXISTS || stateCode == ResultCode.FEED_ILLEGAL_REQUEST_FRIEND)
      OperateFeedView.showMessageDialog(listener.feedView, message);
  }

  final FeedCommentClickListener listener;
}

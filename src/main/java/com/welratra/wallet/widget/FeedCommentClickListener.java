/*
 * Send-button handler for the feed view's comment input. It posts the trimmed text as a comment
 * through AddCommentApi, passing the view's replyId and the current comment's id, and
 * AddCommentCallback applies the reply.
 */
package com.welratra.wallet.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.welratra.wallet.net.feed.AddCommentApi;

final class FeedCommentClickListener implements View.OnClickListener {

  FeedCommentClickListener(OperateFeedView operateFeedView) {
    feedView = operateFeedView;
  }

  @Override
  public final void onClick(View view) {

    // Returns early if any input widget is missing or the click came from a view other than the
    // send button.
    if (this.feedView.inputBar == null || this.feedView.inputEdit == null
        || this.feedView.sendButton == null || this.feedView.replyPanel == null)
      return;

      if (view != this.feedView.sendButton)
        return;

    String commentText = this.feedView.inputEdit.getText().toString().trim();
    if (!TextUtils.isEmpty(commentText)) {
      // currentComment must already be set; its id is sent with the new comment.
      new AddCommentApi(this.feedView.context, feedView.replyId,
          this.feedView.currentComment.getId(), commentText)
          .execute(new AddCommentCallback(this));
    } else {
      // Blank or whitespace-only text shows a short prompt instead of sending.
      ToastManager.makeToast(this.feedView.context, "写点什么", Toast.LENGTH_SHORT).show();
    }
  }

  final OperateFeedView feedView;
}

/*
 * Handles the reply to a comment submission. On success, the returned feed replaces the detail
 * screen's feed, the input bar hides, the screen redraws, FeedSet stores the feed, and the input
 * field is cleared. Result code 4 is set on success and on error.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.ResultCode;

final class CommentSubmitCallback implements ResultCallback {
    final CommentSubmitClickListener listener;

    CommentSubmitCallback(CommentSubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object object) {
        listener.detail.feed = Feed.valueOf((MaoAPIBeans.Feed) object);
        listener.detail.hideInputBar(listener.detail);
        HomeInformDetail.refreshDetail(listener.detail);
        FeedSet.getInstance().add(Feed.valueOf((MaoAPIBeans.Feed) object));
        listener.detail.commentInput.setText("");
        listener.detail.self.setResult(4);
    }

    @Override
    public final void onError(int code, String msg) {
        listener.detail.self.setResult(4);
        // Only these two feed error codes show the server message in a dialog; any other code is
        // silent.
        if (code == ResultCode.FEED_NOT_EXISTS || code == ResultCode.FEED_ILLEGAL_REQUEST_FRIEND) {
            listener.detail.showCommentDialog(msg);
        }
    }
}

/*
 * Applies the reply to a comment request started by CommentSendClickListener, reaching the detail
 * screen through that listener's fields. On success the screen's feed is replaced, the success
 * state is shown, the feed is cached in FeedSet and the input bar is hidden.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.ResultCode;

final class DetailAddCommentCallback implements ResultCallback {
    final CommentSendClickListener owner;

    DetailAddCommentCallback(CommentSendClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object entity) {
        owner.detail.detail.feed = Feed.valueOf((MaoAPIBeans.Feed) entity);
        owner.detail.detail.showAddCommentSuccess();
        FeedSet.getInstance().add(Feed.valueOf((MaoAPIBeans.Feed) entity));
        owner.detail.detail.hideInputBar(owner.detail.detail);
    }

    @Override
    public final void onError(int errorCode, String errorStr) {
        // Only missing-feed and illegal-friend-request errors show a dialog; other errors are
        // ignored.
        if (errorCode == ResultCode.FEED_NOT_EXISTS || errorCode == ResultCode.FEED_ILLEGAL_REQUEST_FRIEND) {
            owner.detail.detail.showCommentDialog(errorStr);
        }
    }
}

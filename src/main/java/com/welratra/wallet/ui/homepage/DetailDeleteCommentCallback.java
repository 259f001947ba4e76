/*
 * Handles the reply to a comment deletion. On success, the returned feed becomes the detail
 * screen's feed, the screen redraws, and FeedSet stores that feed. Result code 4 is set either
 * way.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.ResultCode;

final class DetailDeleteCommentCallback implements ResultCallback {
    final DeleteCommentConfirmListener listener;

    DetailDeleteCommentCallback(DeleteCommentConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        listener.listener.detail.feed = Feed.valueOf((MaoAPIBeans.Feed) response);
        HomeInformDetail.refreshDetail(listener.listener.detail);
        FeedSet.getInstance().add(Feed.valueOf((MaoAPIBeans.Feed) response));
        listener.listener.detail.self.setResult(4);
    }

    @Override
    public final void onError(int code, String msg) {
        listener.listener.detail.self.setResult(4);
        // If the server says the feed no longer exists, the screen's feed is removed from FeedSet;
        // other codes leave the set as it is.
        if (code == ResultCode.FEED_NOT_EXISTS) {
            FeedSet.getInstance().remove(listener.listener.detail.feed);
        }
    }
}

/*
 * Handles the reply to adding a like. On success, the returned feed replaces the detail screen's
 * feed, the screen redraws, and FeedSet stores the same feed. For a missing feed or the
 * friend-request error, the server message goes to the comment dialog; other codes are ignored.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.ResultCode;

final class LikeAddCallback implements ResultCallback {
    final DetailLikeClickListener listener;

    LikeAddCallback(DetailLikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object response) {
        listener.detail.feed = Feed.valueOf((MaoAPIBeans.Feed) response);
        HomeInformDetail.refreshDetail(listener.detail);
        FeedSet.getInstance().add(Feed.valueOf((MaoAPIBeans.Feed) response));
    }

    @Override
    public final void onError(int code, String msg) {
        if (code == ResultCode.FEED_NOT_EXISTS || code == ResultCode.FEED_ILLEGAL_REQUEST_FRIEND) {
            listener.detail.showCommentDialog(msg);
        }
    }
}

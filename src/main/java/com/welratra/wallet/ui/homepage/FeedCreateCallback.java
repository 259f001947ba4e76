/*
 * Receives the result of sending a comment on the detail screen. On success it stores the returned
 * feed, closes the input, rebinds the project with the scroll flag set, adds the feed to the
 * shared feed set and clears the text. On failure it shows a dialog only for two known error
 * codes.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.ResultCode;

final class FeedCreateCallback implements ResultCallback {
    final CrowdFundingDetailActivity activity;

    FeedCreateCallback(CrowdFundingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String msg) {
        // The same result code is set on both paths.
        activity.self.setResult(4);
        // All other error codes fail silently.
        if (code == ResultCode.FEED_NOT_EXISTS || code == ResultCode.FEED_ILLEGAL_REQUEST_FRIEND) {
            CrowdFundingDetailActivity.showConfirmDialog(activity, msg);
        }
    }

    @Override
    public final void onSuccess(Object data) {
        // The response is converted twice, so the activity and the feed set hold separate Feed
        // objects. The activity's copy is set before bindProject reads it.
        activity.feed = Feed.valueOf((MaoAPIBeans.Feed) data);
        activity.hideCommentInput();
        activity.shouldScrollToEnd = true;
        activity.bindProject();
        FeedSet.getInstance().add(Feed.valueOf((MaoAPIBeans.Feed) data));
        activity.commentInput.setText("");
        activity.self.setResult(4);
    }
}

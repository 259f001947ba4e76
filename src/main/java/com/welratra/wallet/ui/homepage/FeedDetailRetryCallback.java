/*
 * Applies the same steps as FeedDetailCallback: a returned feed replaces the activity's feed, sets
 * shouldScrollToEnd, rebinds the screen and is cached in FeedSet.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.ResultCode;

final class FeedDetailRetryCallback implements ResultCallback {
    final CrowdFundingDetailActivity activity;

    FeedDetailRetryCallback(CrowdFundingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object entity) {
        activity.feed = Feed.valueOf((MaoAPIBeans.Feed) entity);
        // The flag is set before bindProject(), so it is already true when the screen is rebound.
        activity.shouldScrollToEnd = true;
        activity.bindProject();
        FeedSet.getInstance().add(Feed.valueOf((MaoAPIBeans.Feed) entity));
    }

    @Override
    public final void onError(int errorCode, String errorStr) {
        // Errors other than these two codes give the user no feedback.
        if (errorCode == ResultCode.FEED_NOT_EXISTS || errorCode == ResultCode.FEED_ILLEGAL_REQUEST_FRIEND) {
            CrowdFundingDetailActivity.showConfirmDialog(activity, errorStr);
        }
    }
}

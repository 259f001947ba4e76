/*
 * Handles the response to a comment request by turning the returned bean into a Feed, rebinding
 * the fragment's comments, storing the feed in FeedSet and setting activity result 4.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;

final class FeedCallback implements ResultCallback {
    final BaseLoanDetailFragment fragment;

    FeedCallback(BaseLoanDetailFragment fragment) {
        this.fragment = fragment;
    }

    public final void onSuccess(Object data) {
        // A failed cast or a detached fragment throws inside this try. The exception is only
        // printed, and the scroll below still runs.
        try {
            Feed f = Feed.valueOf((MaoAPIBeans.Feed) data);
            fragment.bindFeedComments(f);
            FeedSet.getInstance().add(f);
            fragment.getActivity().setResult(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.scrollToBottom();
    }

    public final void onError(int errorCode, String errorMsg) {
        // The result code is set on error too, as long as the activity is still attached.
        if (fragment.getActivity() != null) {
            fragment.getActivity().setResult(4);
        }
        fragment.showErrorDialog(errorMsg);
    }
}

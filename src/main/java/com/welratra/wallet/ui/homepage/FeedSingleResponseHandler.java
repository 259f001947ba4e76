/*
 * Handles the reply to a single-feed fetch for the detail screen. On success, the parsed feed
 * replaces the screen's feed and the screen redraws. On failure, a short toast shows the failure
 * message, and a missing feed also opens the comment dialog with that message. Cancellation and
 * exceptions do nothing.
 */
package com.welratra.wallet.ui.homepage;

import android.widget.Toast;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.common.ResultCode;
import com.welratra.wallet.net.feed.FeedSingleApi;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class FeedSingleResponseHandler implements ResponseCallback {
    final HomeInformDetail detail;
    final FeedSingleApi api;

    FeedSingleResponseHandler(HomeInformDetail detail, FeedSingleApi api) {
        this.detail = detail;
        this.api = api;
    }

    @Override
    public final void onCancelled() {

    }

    @Override
    public final void onResponse(Object object) {
        MaoAPIResponse response = (MaoAPIResponse) object;
        if (response.isSuccess()) {
            // The feed is read from the api object held since construction; the response argument
            // is only used to test success.
            MaoAPIBeans.Feed result = api.getSuccessResult();
            detail.feed = Feed.valueOf(result);
            HomeInformDetail.refreshDetail(detail);
        } else {
            ToastManager.makeToast(detail.self, api.getFailureResult().message, Toast.LENGTH_SHORT).showNext();
            if (api.getFailureResult().code == ResultCode.FEED_NOT_EXISTS) {
                detail.showCommentDialog(api.getFailureResult().message);
            }
        }
    }

    @Override
    public final void onException(Exception e) {

    }
}

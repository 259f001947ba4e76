/*
 * Applies the combined response for the crowdfunding detail screen, which carries a project
 * request and a feed request. On success each non-null result replaces the activity's project or
 * feed. If either was replaced, the screen is rebound and the current values are added to the
 * shared order and feed sets. On failure the project request's error message is shown as a toast,
 * while exceptions and cancellation are ignored.
 */
package com.welratra.wallet.ui.homepage;

import android.widget.Toast;

import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ndata.model.CrowdfundingOrderSet;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.feed.FeedSingleApi;
import com.welratra.wallet.net.homepage.CFProjectApi;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;

final class CrowdfundingDetailResponseListener implements ResponseCallback {
    final CrowdFundingDetailActivity activity;
    final CFProjectApi projectApi;
    final FeedSingleApi feedApi;

    CrowdfundingDetailResponseListener(CrowdFundingDetailActivity activity, CFProjectApi projectApi, FeedSingleApi feedApi) {
        this.activity = activity;
        this.projectApi = projectApi;
        this.feedApi = feedApi;
    }

    @Override
    public final void onResponse(Object entity) {
        boolean hasRefreshView = false;
        MaoAPIResponse responseEntity = (MaoAPIResponse) entity;

        if (responseEntity.isSuccess()) {

            // Either result may be null, so project and feed are updated separately, and a missing
            // result leaves the earlier value in place.
            if (projectApi.getSuccessResult() != null) {
                MaoAPIBeans.CFProject data = projectApi.getSuccessResult();
                activity.project = CFProject.valueOf(data);
                hasRefreshView = true;
            }

            if (feedApi.getSuccessResult() != null) {
                MaoAPIBeans.Feed data = feedApi.getSuccessResult();
                activity.feed = Feed.valueOf(data);
                hasRefreshView = true;
            }

            if (hasRefreshView) {
                activity.bindProject();
                // These checks read the activity fields, not the fresh results, so a project
                // loaded earlier is re-added even when only the feed arrived.
                if (activity.project != null) {
                    CrowdfundingOrderSet.getInstance().add(activity.project);
                }
                if (activity.feed != null) {
                    FeedSet.getInstance().add(activity.feed);
                }
            }
        } else {
            MaoAPIBeans.CommonError error = projectApi.getFailureResult();
            ToastManager.makeToast(activity.self, error.message, Toast.LENGTH_SHORT).showNext();
        }
    }

    @Override
    public void onException(Exception e) {

    }

    @Override
    public void onCancelled() {

    }
}

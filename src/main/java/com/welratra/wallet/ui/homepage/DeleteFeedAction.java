/*
 * Runs the feed-deletion request for the shown project once the user confirms, handing the result
 * to DeleteFeedCallback.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.net.feed.DeleteFeedApi;
import com.welratra.wallet.widget.ConfirmAction;

final class DeleteFeedAction implements ConfirmAction {
    final CrowdFundingDetailActivity activity;

    DeleteFeedAction(CrowdFundingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // The feed id comes from the project, not from the activity's feedId field that the
        // callback later reads.
        new DeleteFeedApi(activity.self, activity.project.getFeedId(), 0L).execute(
          new DeleteFeedCallback(this));
    }
}

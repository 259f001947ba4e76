/*
 * Handles the result of deleting the project's feed: on success it refreshes the shared order set,
 * drops the feed from the cached feed set and closes the detail screen.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.CrowdfundingOrderSet;
import com.welratra.wallet.ndata.model.FeedSet;

final class DeleteFeedCallback implements ResultCallback {
    final DeleteFeedAction parent;

    DeleteFeedCallback(DeleteFeedAction parent) {
        this.parent = parent;
    }

    /**
     * A failure is ignored, so the screen stays open and shows no message.
     */
    @Override
    public final void onError(int code, String msg) {
    }

    @Override
    public final void onSuccess(Object data) {
        CrowdfundingOrderSet.getInstance().refresh();
        // A feedId of zero means there is no cached feed entry to remove, so the removal is
        // skipped.
        if (parent.activity.feedId != 0L) {
            FeedSet.getInstance().removeById(parent.activity.feedId);
        }
        CrowdfundingOrderSet.getInstance().refresh();
        parent.activity.self.finish();
    }
}

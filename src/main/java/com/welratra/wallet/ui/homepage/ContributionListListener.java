/*
 * Updates the detail screen's comment list and its load-more area when the contribution set
 * finishes a refresh or a further page. Each handler reads the shared contribution set on the
 * activity and pushes its list into the comment adapter, while the support container's visibility
 * follows the set's hasMore flag.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.CFContributionSet;

final class ContributionListListener implements CFContributionSet.StateListener {
    final CrowdFundingDetailActivity activity;

    ContributionListListener(CrowdFundingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefreshFinished() {
        // After a refresh, an empty list hides both the spacer and the comment layout, so the
        // screen shows no comment section at all.
        if (activity.contributionSet.getContributions().size() > 0) {
            activity.commentAdapter.setItems(activity.contributionSet.getContributions());
        } else {
            activity.findViewById(R.id.comments_space).setVisibility(View.GONE);
            activity.findViewById(R.id.comment_layout).setVisibility(View.GONE);
        }

        // The support container is the tap target that loads the next page (see
        // DetailClickListener), so it is shown only while more pages remain.
        if (activity.contributionSet.hasMore) {
            activity.supportContainer.setVisibility(View.VISIBLE);
        } else {
            activity.supportContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A reset needs no screen update here.
     */
    @Override
    public final void onResetFinished() {
    }

    @Override
    public final void onLoadMoreFinished() {
        if (activity.contributionSet.hasMore) {
            activity.supportContainer.setVisibility(View.VISIBLE);
        } else {
            activity.supportContainer.setVisibility(View.GONE);
        }

        // Unlike a refresh, an empty result after loading more leaves the comment section as it
        // was.
        if (activity.contributionSet.getContributions().size() > 0) {
            activity.commentAdapter.setItems(activity.contributionSet.getContributions());
        }
    }
}

/*
 * Applies the nearby data set's request phases to NearbyFragment's pull-to-refresh list. Reset and
 * refresh end the refresh indicator. Refresh also passes the item count and has-more flag, and
 * chooses between the list and the failed view. Load-more only updates the has-more flag.
 */
package com.welratra.wallet.ui.homepage;

import android.view.View;

import com.welratra.wallet.ndata.model.TwiceRequestSet;

final class RequestStateListener implements TwiceRequestSet.StateListener {
    final NearbyFragment fragment;

    RequestStateListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResetFinished() {
        fragment.listWrap.onRefreshComplete();
    }

    @Override
    public final void onRefreshFinished() {
        fragment.listWrap.onRefreshComplete();
        fragment.listWrap.finishLoad(fragment.nearbySet.size(), fragment.nearbySet.hasMore());

        // When locating failed (hasLoaded false), failedView shows in place of the list. The empty
        // view is updated whether or not results came back.
        if (fragment.nearbySet.size() == 0 && !fragment.hasLoaded) {
            // Only 0 results together with a failed locate reach this branch; 0 results after a
            // successful locate keep the list shown.
            fragment.failedView.setVisibility(View.VISIBLE);
            fragment.listWrap.setVisibility(View.GONE);
        } else {
            fragment.failedView.setVisibility(View.GONE);
            fragment.listWrap.setVisibility(View.VISIBLE);
        }

        NearbyFragment.updateEmptyView(fragment);
    }

    @Override
    public final void onLoadMoreFinished() {
        fragment.listWrap.setHasMore(fragment.nearbySet.hasMore());
    }
}

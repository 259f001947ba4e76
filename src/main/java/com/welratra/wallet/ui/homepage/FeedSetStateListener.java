/*
 * Turns FeedSet loading events into updates of the fragment's list wrapper: it ends the refresh
 * indicator and passes on the feed count and whether more pages exist.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.ndata.model.MDataSet;

final class FeedSetStateListener implements MDataSet.StateListener {
    final FriendCircleFragment fragment;

    FeedSetStateListener(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreFinished() {
        fragment.listWrap.setHasMore(fragment.feedSet.hasMore());
    }

    @Override
    public void onRefreshFinished() {
        FeedSet feedSet = FeedSet.getInstance();
        fragment.listWrap.onRefreshComplete();
        // Passes the current count and more-pages flag; for example 20 loaded feeds with more
        // pages available gives finishLoad(20, true).
        fragment.listWrap.finishLoad(feedSet.size(), feedSet.hasMore());
    }

    @Override
    public void onResetFinished() {
        fragment.listWrap.onRefreshComplete();
    }
}

/*
 * When the friend circle's last row becomes visible and FeedSet reports more pages, shows the
 * list's loading state and schedules a LoadMoreRunnable for 1000 ms later. Otherwise it does
 * nothing.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.FeedSet;

final class LoadMoreListener implements com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener {
    final FriendCircleFragment fragment;

    LoadMoreListener(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLastItemVisible() {
        FeedSet feedSet = FeedSet.getInstance();
        if (feedSet.hasMore()) {
            fragment.listWrap.showLoading();
            fragment.postDelayed(new LoadMoreRunnable(this, feedSet), 1000L);
        }
    }
}

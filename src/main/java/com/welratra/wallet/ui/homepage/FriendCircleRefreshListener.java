/*
 * Pull handlers for the friend-circle list. Pulling down refreshes the shared FeedSet. Pulling up
 * only posts a RefreshCompleteRunnable, so that gesture loads nothing.
 */
package com.welratra.wallet.ui.homepage;

import android.widget.ListView;

import com.welratra.wallet.ndata.model.FeedSet;

final class FriendCircleRefreshListener implements com.o.android.ui.pulltorefresh.library.OnRefreshListener2<ListView> {
    final FriendCircleFragment fragment;

    FriendCircleRefreshListener(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh() {
        FeedSet.getInstance().refresh();
    }

    @Override
    public final void onPullUpToRefresh() {
        fragment.listWrap.post(new RefreshCompleteRunnable(this));
    }
}

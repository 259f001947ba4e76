/*
 * Pull-down asks NearbyFragment for a new location. Pull-up loads nothing and only posts a task
 * that ends the refresh indicator.
 */
package com.welratra.wallet.ui.homepage;

import android.widget.ListView;

final class PullRefreshListener implements com.o.android.ui.pulltorefresh.library.OnRefreshListener2<ListView> {
    final NearbyFragment fragment;

    PullRefreshListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh() {
        fragment.getLocation();
    }

    @Override
    public void onPullUpToRefresh() {
        fragment.listWrap.post(new NearbyRefreshCompleteRunnable(this));
    }
}

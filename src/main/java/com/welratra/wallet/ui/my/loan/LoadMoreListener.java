/*
 * Starts load-more when the last row becomes visible: it shows the loading view, asks the adapter
 * state to load the last view type, and after 300 ms posts DelayedLoadRunnable to end loading with
 * the hasMore value read here.
 */
package com.welratra.wallet.ui.my.loan;

import com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener;

final class LoadMoreListener
        implements OnLastItemVisibleListener {

    final RefreshListPage owner;

    LoadMoreListener(RefreshListPage owner) {
        this.owner = owner;
    }

    @Override
    public void onLastItemVisible() {
        owner.listWrap.showLoading();
        // The last view type is used; with 3 view types this loads type 2.
        owner.adapter.state.loadMore(owner.adapter.getViewTypeCount() - 1);
        // Read right after loadMore, so it shows the state that call left.
        boolean more = owner.adapter.state.hasMore(owner.adapter.getViewTypeCount() - 1);
        owner.listWrap.postDelayed(new DelayedLoadRunnable(this, more), 300);
    }

}

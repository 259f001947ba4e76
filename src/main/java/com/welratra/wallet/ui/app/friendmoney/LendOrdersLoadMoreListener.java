/*
 * Pull-to-load handler for the lend order list: it requests the next page from the shared
 * LendOrderSet and shows the list's loading footer.
 */
package com.welratra.wallet.ui.app.friendmoney;

import com.welratra.wallet.ndata.model.LendOrderSet;
import com.o.android.ui.pulltorefresh.library.PullLoadListener;

final class LendOrdersLoadMoreListener implements PullLoadListener {
    final AllLendOrdersFragment fragment;
    
    LendOrdersLoadMoreListener(AllLendOrdersFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onLoadMore() {
        final LendOrderSet orders = LendOrderSet.getInstance();
        // With no more pages, nothing is loaded and no loading indicator is shown.
        if (orders.hasMore()) {
            orders.loadMore();
            fragment.listView.showLoading();
        }
    }
}

/*
 * Pull-to-load handler for the borrow order list: it asks the shared BorrowOrderSet for the next
 * page and shows the list's loading footer.
 */
package com.welratra.wallet.ui.app.friendmoney;

import com.welratra.wallet.ndata.model.BorrowOrderSet;
import com.o.android.ui.pulltorefresh.library.PullLoadListener;

final class BorrowOrdersLoadMoreListener implements PullLoadListener {
      final AllBorrowOrdersFragment fragment;
      
      BorrowOrdersLoadMoreListener(AllBorrowOrdersFragment fragment) {
        this.fragment = fragment;
      }
      
      @Override
      public final void onLoadMore() {
        final BorrowOrderSet orders = BorrowOrderSet.getInstance();
        // When the set reports no more pages, the call does nothing, so no loading indicator
        // appears.
        if (orders.hasMore()) {
          orders.loadMore();
          fragment.listView.showLoading();
        }
      }
    }

/*
 * Pull-to-refresh handler for the borrow order list: a pull reloads the shared BorrowOrderSet, and
 * completion is posted back to the list through BorrowOrdersRefreshDone.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.widget.ListView;

import com.welratra.wallet.ndata.model.BorrowOrderSet;
import com.o.android.ui.pulltorefresh.library.PullRefreshListener;

final class BorrowOrdersRefreshListener implements PullRefreshListener<ListView> {
      final AllBorrowOrdersFragment fragment;
      
      BorrowOrdersRefreshListener(AllBorrowOrdersFragment fragment) {
        this.fragment = fragment;
      }
      
      @Override
      public final void onRefresh() {
        BorrowOrderSet.getInstance().refresh();
      }
      
      @Override
      public final void onRefreshDone() {
        // Posting defers onRefreshComplete to the view's queue rather than calling it inside this
        // callback.
        fragment.listView.post(new BorrowOrdersRefreshDone(this));
      }
    }

/*
 * Reacts to load-state events of the shared BorrowOrderSet. After a refresh it toggles the empty
 * hint, builds a retry hint when the set is empty, and tells the list how many rows arrived and
 * whether more pages exist.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;

import com.welratra.wallet.ndata.model.BorrowOrderSet;
import com.welratra.wallet.ndata.model.MDataSet;
import com.welratra.wallet.ui.common.hint.HintViews;

final class BorrowOrdersStateListener implements MDataSet.StateListener {
      final AllBorrowOrdersFragment fragment;
      
      BorrowOrdersStateListener(AllBorrowOrdersFragment fragment) {
        this.fragment = fragment;
      }
      
      @Override
      public final void onResetFinished() {
      }
      
      @Override
      public final void onRefreshFinished() {
        final BorrowOrderSet orders = BorrowOrderSet.getInstance();
        // The hint root is visible only for an empty set; registering it as the list's empty view
        // lets the list show it in place of rows.
        fragment.hintView.rootView.setVisibility(orders.size() == 0 ? View.VISIBLE : View.GONE);
        fragment.listView.setEmptyView(fragment.hintView.rootView);
        if (orders.size() == 0) {
          HintViews.createHint(fragment.activity,
              fragment.hintContainer,
              new BorrowOrdersRetryClick(this));
        }
        // Runs after the hint handling, so the list footer reflects the refreshed size and the
        // hasMore flag.
        fragment.listView.finishLoad(orders.size(), orders.hasMore());
      }
      
      @Override
      public final void onLoadMoreFinished() {
        fragment.listView.setHasMore(BorrowOrderSet.getInstance().hasMore());
      }
    }

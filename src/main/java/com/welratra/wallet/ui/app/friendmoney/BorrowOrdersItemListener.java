package com.welratra.wallet.ui.app.friendmoney;

import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ndata.model.MDataSet;

/**
 * Mirrors each data set change into the adapter's orders (what it counts and shows) at the same
 * position, so both lists must stay index-aligned or positions go out of range.
 */
final class BorrowOrdersItemListener implements MDataSet.ItemListener {
      final AllBorrowOrdersFragment fragment;
      
      BorrowOrdersItemListener(AllBorrowOrdersFragment fragment) {
        this.fragment = fragment;
      }
      
      @Override
      public final void onChangeBegin(MDataSet set) {
      }
      
      @Override
      public final void onItemInserted(MDataSet set, int position) {
        final BorrowOrder order = (BorrowOrder) set.get(position);
        fragment.adapter.orders.add(position, order);
      }
      
      @Override
      public final void onItemUpdated(MDataSet set, int position) {
        final BorrowOrder order = (BorrowOrder) set.get(position);
        fragment.adapter.orders.set(position, order);
      }
      
      @Override
      public final void onItemRemoved(MDataSet set, int position) {
        fragment.adapter.orders.remove(position);
      }
      
      @Override
      public final void onAllRemoved(MDataSet set) {
        fragment.adapter.clearItems();
      }
      
      @Override
      public final void onChangeEnd(MDataSet set) {
        // Views redraw once per batch of changes, not after each single change.
        fragment.adapter.notifyDataSetChanged();
      }
    }

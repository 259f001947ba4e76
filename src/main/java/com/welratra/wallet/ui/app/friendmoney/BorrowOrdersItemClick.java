package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.BorrowOrder;

final class BorrowOrdersItemClick implements AdapterView.OnItemClickListener {
      final AllBorrowOrdersFragment fragment;
      
      BorrowOrdersItemClick(AllBorrowOrdersFragment fragment) {
        this.fragment = fragment;
      }
      
      @Override
      public final void onItemClick(AdapterView<?> list, View view, int position, long id) {
        // The row's item id is used as the index into adapter.orders, so item ids must equal
        // positions in that list.
        int clickPosition = (int) list.getItemIdAtPosition(position);
        final BorrowOrder order = fragment.adapter.orders.get(clickPosition);
        AllBorrowOrdersFragment.openOrderDetail(fragment, order);
      }
    }

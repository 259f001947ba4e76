/*
 * Item click handler for the lend order list: it looks up the clicked LendOrder in the adapter and
 * opens its detail screen as a LEND order.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.LendOrder;

final class LendOrdersItemClick implements AdapterView.OnItemClickListener {
        final AllLendOrdersFragment fragment;
        
        LendOrdersItemClick(AllLendOrdersFragment fragment) {
            this.fragment = fragment;
        }
        
        @Override
        public final void onItemClick(AdapterView<?> list, View view, int position, long id) {
            // The row's item id is used as the index into adapter.orders, so ids must match
            // positions there.
            int clickPosition = (int) list.getItemIdAtPosition(position);
            final LendOrder order = fragment.adapter.orders.get(clickPosition);
            order.getFrom().getId();
            // The order id is the only order data passed on to the detail screen.
            final long orderId = order.getId();
            order.getFeedId();

            // Both branches, whether or not the order's sender is the current account, start the
            // same detail screen with the order id and the LEND type.
            if (order.getFrom().getId() != AccountSet.getInstance().getCurrentAccount().getId()) {
                OrderDetailActivity.start(fragment.activity, orderId,
                        OrderDetailType.LEND);
            } else {
                OrderDetailActivity.start(fragment.activity, orderId,
                        OrderDetailType.LEND);
            }
        }
    }

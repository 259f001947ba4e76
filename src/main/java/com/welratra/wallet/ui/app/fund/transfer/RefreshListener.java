/*
 * Maps the list's pull gestures to loads of the current order type. Pulling down reloads the
 * newest page, and pulling up fetches the orders before the last loaded one.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.widget.ListView;

import com.o.android.ui.pulltorefresh.library.OnRefreshListener2;

final class RefreshListener implements OnRefreshListener2<ListView> {
    final OrderListFragment fragment;
    RefreshListener( OrderListFragment paramOrderListFragment){
        fragment = paramOrderListFragment;
    }
    @Override
    public final void onPullDownToRefresh() {
        fragment.loadOrders(fragment.orderType, true);
    }

    @Override
    public final void onPullUpToRefresh() {
        fragment.loadOrders(fragment.orderType, false);
    }
}

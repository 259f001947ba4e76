package com.welratra.wallet.ui.app.fund.transfer;

import android.widget.ListView;

import com.o.android.ui.pulltorefresh.library.q;

final class RefreshListener implements q<ListView> {
    final OrderListFragment fragment;
    RefreshListener( OrderListFragment paramOrderListFragment){
        fragment = paramOrderListFragment;
    }
    @Override
    public final void a() {
        // Reloads from the newest with before = 0, merged as a prepend.
        fragment.loadOrders(fragment.orderType, true);
    }

    @Override
    public final void b() {
        // Fetches the page after the last loaded id and appends it.
        fragment.loadOrders(fragment.orderType, false);
    }
}

/*
 * Per-row click handler for LendOrderAdapter. It looks up the tapped row's order and hands it to
 * the adapter's HistoryListener.
 */
package com.welratra.wallet.ui.my.adapter;

import android.view.View;

import com.welratra.wallet.ndata.model.LendOrder;

final class ItemClickListener implements View.OnClickListener {
    final int position;
    final LendOrderAdapter adapter;

    ItemClickListener(LendOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The order is read from the adapter's list by index when the click happens, not when the
        // row is bound. It therefore reflects whatever the list holds at that moment.
        LendOrder order = this.adapter.orders.get(this.position);
        this.adapter.listener.onOrderSelected(order);
    }
}

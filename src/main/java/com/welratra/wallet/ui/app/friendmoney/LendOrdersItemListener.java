package com.welratra.wallet.ui.app.friendmoney;

import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ndata.model.MDataSet;

/**
 * Copies each lend data set change into the adapter's orders (what it counts and shows) at the same
 * index. The two lists must stay aligned, or positions go out of range.
 */
final class LendOrdersItemListener implements MDataSet.ItemListener {
    final AllLendOrdersFragment fragment;
    
    LendOrdersItemListener(AllLendOrdersFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onChangeBegin(MDataSet set) {
    }
    
    @Override
    public final void onItemInserted(MDataSet set, int position) {
        final LendOrder order = (LendOrder) set.get(position);
        fragment.adapter.orders.add(position, order);
    }
    
    @Override
    public final void onItemUpdated(MDataSet set, int position) {
        final LendOrder order = (LendOrder) set.get(position);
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
        // Calls notifyDataSetChanged once per batch of changes.
        fragment.adapter.notifyDataSetChanged();
    }
}

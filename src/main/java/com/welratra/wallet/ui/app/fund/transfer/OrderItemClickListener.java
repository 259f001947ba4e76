/*
 * Opens MyDealRecordInfoActivity for a tapped order, passing its id under the "id" extra. This
 * happens only when orderType is 2 and the position lies within the loaded orders; taps under the
 * other filters do nothing.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ui.my.record.MyDealRecordInfoActivity;

final class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final  OrderListFragment fragment;
    OrderItemClickListener(OrderListFragment paramOrderListFragment){
        fragment = paramOrderListFragment;
    }
    @Override
    public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // The size check keeps a tap past the end of the loaded orders from reading outside the
        // list.
        if (( fragment.orders != null) && ( fragment.orders.size() > paramInt) && ( fragment.orderType == 2)) {
            Intent intent = new Intent( fragment.getActivity(), MyDealRecordInfoActivity.class);
            intent.putExtra("id", fragment.orders.get(paramInt).id);
             fragment.startActivity(intent);
        }
    }
}

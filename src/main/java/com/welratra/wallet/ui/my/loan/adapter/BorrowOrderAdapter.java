/*
 * Adapter for BorrowOrder rows that reuses the lend-order row. It inflates item_lend_order, keeps
 * a LendOrderViewHolder in each row's tag and hands filling to LendOrderAdapter.bindItem, so both
 * order lists render rows the same way. Whoever owns the adapter fills the public orders list, and
 * getCount treats null as empty.
 */
package com.welratra.wallet.ui.my.loan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ndata.model.ILoanBody;
import com.welratra.wallet.ui.common.ListBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public final class BorrowOrderAdapter extends ListBaseAdapter {

    private Context context4;
    private LendOrderViewHolder holder;
    public List<BorrowOrder> orders;

    public BorrowOrderAdapter(Context context) {
        super(context);
        context4 = context;
        orders = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return (orders != null ? orders.size() : 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent for its layout params but not attached, because the list
            // view attaches the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lend_order, parent, false);
            holder = new LendOrderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LendOrderViewHolder) convertView.getTag();
        }

        LendOrderViewHolder holder2 = holder;
        // Each BorrowOrder is bound through the ILoanBody interface that bindItem takes.
        ILoanBody order = orders.get(position);
        LendOrderAdapter.bindItem(context, holder2, order);

        return convertView;
    }

    @Override
    public void clearItems() {
        if (orders != null)
            orders.clear();
    }
}

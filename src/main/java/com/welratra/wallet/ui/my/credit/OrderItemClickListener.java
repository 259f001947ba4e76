/*
 * Opens the friend info screen for the tapped row of the credit order list, passing the order's id
 * as the user id. The row's item must be a CreditOrder, as the cast requires.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.ui.my.credit.model.CreditOrder;

final class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final CreditOrderActivity activity;

    OrderItemClickListener(CreditOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int pos, long arg) {
        CreditOrder order = (CreditOrder) adapter.getItemAtPosition(pos);
        FriendInfoActivity.startById(activity.self, order.getId());
    }
}

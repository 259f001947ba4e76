/*
 * Click handler on TestAcitivity's order view. It opens OrderDetailActivity for the fixed order id
 * 7699 in VIEW_DETAIL mode, regardless of which view was clicked.
 */
package com.welratra.wallet.ui;

import android.view.View;

import com.welratra.wallet.ui.app.friendmoney.OrderDetailActivity;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailType;

final class OrderDetailClickListener
        implements View.OnClickListener
{
    final TestAcitivity activity;

    OrderDetailClickListener(TestAcitivity acitivity)
    {
        this.activity = acitivity;
    }

    public final void onClick(View v) {
        OrderDetailActivity.start(this.activity, 7699L,  OrderDetailType.VIEW_DETAIL);
    }
}

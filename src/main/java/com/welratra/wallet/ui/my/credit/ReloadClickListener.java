package com.welratra.wallet.ui.my.credit;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    final CreditOrderActivity activity;

    ReloadClickListener(CreditOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Reloads the order data through refreshOrders on each click.
        activity.refreshOrders();
    }
}

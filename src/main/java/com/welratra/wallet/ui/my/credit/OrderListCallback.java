package com.welratra.wallet.ui.my.credit;

import com.welratra.wallet.ui.my.credit.common.CreditLoadCallback;
import com.welratra.wallet.ui.my.credit.common.CreditSummary;

/**
 * Receives the credit summary load for CreditOrderActivity. All three outcomes call the loading
 * helper, and only onLoaded passes the summary on to showOrders.
 */
final class OrderListCallback implements CreditLoadCallback {
    final CreditOrderActivity activity;

    OrderListCallback(CreditOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoaded(CreditSummary summary) {
        activity.loading.dismiss();
        activity.showOrders(summary);
    }

    @Override
    public final void onFailure() {
        activity.loading.dismiss();
    }

    @Override
    public final void onCancelled() {
        activity.loading.dismiss();
    }
}

/*
 * Callback given to the withdraw fragment. It subtracts each withdrawn amount from the activity's
 * total and redisplays it; for example, 12.5 minus 2.5 shows 10.
 */
package com.welratra.wallet.ui.app.fund;

import com.welratra.wallet.ui.app.fund.transfer.AmountCallback;

final class AmountSubtractListener implements AmountCallback {
    final FundActivity activity;

    AmountSubtractListener(FundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAmountChanged(double amount) {
        activity.totalAmount -= amount;
        activity.totalView.setText(activity.decimalFormat.format(activity.totalAmount));
    }
}

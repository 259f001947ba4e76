/*
 * Callback given to the deposit fragment. It adds each deposited amount to the activity's running
 * total and shows the new total with the activity's format, so a total of 10.5 plus a deposit of 2
 * shows 12.5.
 */
package com.welratra.wallet.ui.app.fund;

import com.welratra.wallet.ui.app.fund.transfer.DepositAmountCallback;

/**
 * 充值完毕之后的回调
 */
final class AmountAddListener implements DepositAmountCallback {

    private final FundActivity activity;

    AmountAddListener(FundActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAmountChanged(double amount) {
        activity.totalAmount += amount;
        activity.totalView.setText(activity.decimalFormat.format(activity.totalAmount));
    }
}

/*
 * Receives the deposited amount after a payment succeeds, or 0.0 after it fails.
 */
package com.welratra.wallet.ui.app.fund.transfer;

public interface DepositAmountCallback {
    void onAmountChanged(double amount);
}

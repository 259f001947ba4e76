/*
 * Implemented by whoever shows the repay dialog, to learn that the repayment payment went through.
 */
package com.welratra.wallet.ui.my.loan.subpage;

public interface RepayListener {
    void onConfirmed();
}

/*
 * Receives an amount; withdraw payment results are reported through this.
 */
package com.welratra.wallet.ui.app.fund.transfer;

public abstract interface AmountCallback
{
  public abstract void onAmountChanged(double amount);
}

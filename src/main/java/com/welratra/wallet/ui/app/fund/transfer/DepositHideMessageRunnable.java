/*
 * Runnable posted by showError that hides the deposit fragment's error text when it runs, two
 * seconds later.
 */
package com.welratra.wallet.ui.app.fund.transfer;

final class DepositHideMessageRunnable
  implements Runnable
{
  final DepositFragment fragment;

  DepositHideMessageRunnable(DepositFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void run()
  {
    this.fragment.hideError();
  }
}

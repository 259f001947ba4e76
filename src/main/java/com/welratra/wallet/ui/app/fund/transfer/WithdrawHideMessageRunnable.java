/*
 * Runnable that calls hideMessage on the withdraw fragment it holds when it runs.
 */
package com.welratra.wallet.ui.app.fund.transfer;

final class WithdrawHideMessageRunnable
  implements Runnable
{
  final WithdrawFragment fragment;

  WithdrawHideMessageRunnable(WithdrawFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void run()
  {
    this.fragment.hideMessage();
  }
}

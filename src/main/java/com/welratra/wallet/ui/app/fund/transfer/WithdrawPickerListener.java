package com.welratra.wallet.ui.app.fund.transfer;

import com.welratra.wallet.ui.common.ButtonListener;

/**
 * Only the right button reacts, and it sends the withdrawal.
 */
final class WithdrawPickerListener
  implements ButtonListener
{
  final WithdrawFragment fragment;

  WithdrawPickerListener(WithdrawFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onLeftClick()
  {
  }

  public final void onRightClick()
  {
    this.fragment.submitWithdraw();
  }
}

/*
 * Reacts to the result of the withdraw payment confirmation. Success shows a message, passes the
 * fragment's amount to its status callback and pops the back stack if the fragment is still added.
 * Failure shows another message and reports 0.0. Nothing happens when the fragment has lost its
 * activity, and onPayFailed returns false in every case.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import com.welratra.wallet.net.app.receiptpay.ConfirmPaymentApi;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.ui.common.payconfirm.PayConfirmListener;

final class WithdrawPaymentCallback extends PayConfirmListener
{
  final WithdrawFragment fragment;

  WithdrawPaymentCallback(WithdrawFragment fragment)
  {
    this.fragment = fragment;
  }

  public final void onPaySucceeded(ConfirmPaymentApi.ConfirmPaymentSuccess success)
  {
    if (this.fragment.getActivity() != null)
    {
      this.fragment.showMessage(this.fragment.getString(2131231252));
      if (this.fragment.status != null)
        this.fragment.status.onAmountChanged(this.fragment.amount);
      if ((this.fragment.isAdded()) && (!this.fragment.isDetached()))
        this.fragment.getFragmentManager().popBackStack();
    }
  }

  public final boolean onPayFailed(MaoAPIBeans.CommonError error)
  {
    if (this.fragment.getActivity() != null)
    {
      this.fragment.showMessage(this.fragment.getString(2131231250));
      if (this.fragment.status != null)
        this.fragment.status.onAmountChanged(0.0D);
    }
    return false;
  }
}

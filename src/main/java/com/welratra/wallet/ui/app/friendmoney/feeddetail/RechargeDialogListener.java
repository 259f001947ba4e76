/*
 * Button handler for the low-balance dialog on the loan order screen. Cancel does nothing.
 * Recharge marks the fragment as returning so it reloads the account on its next start, then opens
 * either the card-add screen or the deposit screen with the shortfall amount.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.content.Intent;

import com.welratra.wallet.ui.app.rechargewithdrawal.DepositActivity;
import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.ui.my.bankcard.CardAddNumberActivity;

final class RechargeDialogListener implements ButtonListener {
  final LoanOrderFragment fragment;
  /**
   * Chosen by the caller as the inverse of the fragment's balanceChecked.
   */
  final boolean toCardAdd;
  final double amount;

  RechargeDialogListener(LoanOrderFragment fragment, boolean toCardAdd, double amount) {
    this.fragment = fragment;
    this.toCardAdd = toCardAdd;
    this.amount = amount;
  }

  @Override
  public final void onLeftClick() {
  }

  @Override
  public final void onRightClick() {
    fragment.returning = true;
    if (toCardAdd) {
      CardAddNumberActivity.launch(fragment, amount);
    } else {
      Intent intent = new Intent(fragment.getActivity(), DepositActivity.class);
      intent.putExtra("app.rechargewithdrawal.MONEY", amount);
      fragment.getActivity().startActivity(intent);
    }
  }
}

/*
 * Maps the anonymity choice sheet's buttons onto the order fragment: confirm turns anonymity off
 * and cancel turns it on.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

final class ActionVisibilityListener implements ChoiceDialogListener {
  final LoanOrderFragment fragment;
  ActionVisibilityListener(LoanOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onConfirm() {
    fragment.setAnonymous(false);
  }

  @Override
  public final void onCancel() {
    fragment.setAnonymous(true);
  }
}

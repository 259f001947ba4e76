/*
 * Back button handler for the loan order header; it skips the back press when the fragment has no
 * activity, such as after it is detached.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

final class ToolbarBackListener implements View.OnClickListener {
  final LoanOrderFragment fragment;
  ToolbarBackListener(LoanOrderFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    if (fragment.getActivity() != null) {
      fragment.getActivity().onBackPressed();
    }
  }
}

/*
 * Click handler for the video screen's header back button; it forwards the click to the hosting
 * activity's back handling.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

final class LoanVideoBackClickListener implements View.OnClickListener {
  final LoanVideoFragment fragment;
  LoanVideoBackClickListener(LoanVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.getActivity().onBackPressed();
  }
}

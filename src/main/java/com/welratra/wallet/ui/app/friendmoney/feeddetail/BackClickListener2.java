package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

/**
 * Header back button; behaves like the system back key.
 */
final class BackClickListener2 implements View.OnClickListener {
  final LoanVideoFragment fragment;
  BackClickListener2(LoanVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    fragment.getActivity().onBackPressed();
  }
}

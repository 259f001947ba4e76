/*
 * Invite action of the borrow list's empty hint: opens a share dialog, shown through the
 * fragment's support fragment manager, whose selection BorrowOrdersShareListener handles.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareDialog;

final class BorrowShareClickListener implements View.OnClickListener {
  final AllBorrowOrdersFragment fragment;

  BorrowShareClickListener(AllBorrowOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    ShareDialog shareDialog = new ShareDialog();
    shareDialog.callback = new BorrowOrdersShareListener(this);
    shareDialog.show(fragment.getSupportFragmentManager(), "ShareDialogFragment");
  }
}

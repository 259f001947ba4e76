/*
 * Invite action of the empty-state hint: opens a share dialog whose selection callback shares a
 * friend invite through the fragment's activity.
 */
package com.welratra.wallet.ui.app.crowdfunding;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareDialog;

final class ShareDialogClickListener implements View.OnClickListener {
  final CrowdfundingOrdersFragment fragment;

  ShareDialogClickListener(CrowdfundingOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    ShareDialog dialog = new ShareDialog();
    dialog.callback = new ShareMediaListener(this);
    // The dialog is shown through the fragment's support fragment manager under the tag
    // ShareDialogFragment.
    dialog.show(fragment.getSupportFragmentManager(), "ShareDialogFragment");
  }
}

/*
 * Opens a ShareDialog for a red-package share, enabling only the first two of its seven platform
 * entries. The pick is routed to RedPackageShareMediaListener.
 */
package com.welratra.wallet.ui.guide;

import com.welratra.wallet.ui.account.share.ShareDialog;
import com.welratra.wallet.ui.guide.FeedWebFragment.ShareObj;

final class ShareRedPackageCallback implements ShareCallback {
  final ShareRedPackageActivity activity;

  ShareRedPackageCallback(ShareRedPackageActivity shareRedPackageActivity) {
    this.activity = shareRedPackageActivity;
  }

  @Override
  public final void onShareSelected(ShareObj shareObj) {
    ShareDialog d = new ShareDialog();
    d.setSelectedItems(new boolean[] {
        true, true, false, false, false, false, false
    });
    d.callback = new RedPackageShareMediaListener(this, shareObj);
    // commitAllowingStateLoss lets the dialog be added even after the activity saved its state, at
    // the cost of that add not being restored.
    activity.getSupportFragmentManager().beginTransaction().add(d, "ShareDialogFragment")
        .commitAllowingStateLoss();
  }
}

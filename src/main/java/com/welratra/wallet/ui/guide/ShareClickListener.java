/*
 * Share button handler. It opens the account share dialog under the tag "FeedWebFragment" and
 * installs a ShareMediaListener, so the chosen platform shares the fragment's url.
 */
package com.welratra.wallet.ui.guide;

import android.view.View;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareDialog;

final class ShareClickListener implements View.OnClickListener {
  final FeedWebFragment parent;

  ShareClickListener(FeedWebFragment feedWebFragment) {
    this.parent = feedWebFragment;
  }

  @Override
  public final void onClick(View v) {
    ShareDialog dialog =
        ShareHelper.showAccountDialog(parent.getActivity().getSupportFragmentManager(),
            "FeedWebFragment");
    dialog.callback = new ShareMediaListener(this);
  }
}

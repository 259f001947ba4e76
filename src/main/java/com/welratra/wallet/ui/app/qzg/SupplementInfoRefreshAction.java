/*
 * Reloads the supplementary info list of SupplementaryInfoActivity once a dismissal is reported to
 * this callback.
 */
package com.welratra.wallet.ui.app.qzg;

import com.welratra.wallet.widget.DismissCallback;

final class SupplementInfoRefreshAction implements DismissCallback {
  final SupplementaryInfoActivity activity;

  SupplementInfoRefreshAction(SupplementaryInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDismissed() {
    activity.loadInfoList();
  }
}

/*
 * Turns off CrowdfundingActivity's nav loading indicator when the orders fragment reports a
 * finished refresh.
 */
package com.welratra.wallet.ui.app.crowdfunding;

final class ActivityLoadingListener implements TitleLoadingListener {
  final CrowdfundingActivity activity;

  ActivityLoadingListener(CrowdfundingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onLoadingFinished() {
    activity.navSwitcher.setLoading(false);
  }
}

/*
 * Opens the crowdfunding post screen from the activity's nav right action, passing the activity's
 * self reference to PostNavigator.openCrowdFund.
 */
package com.welratra.wallet.ui.app.crowdfunding;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class ActivityPostClickListener implements View.OnClickListener {
  final CrowdfundingActivity activity;

  ActivityPostClickListener(CrowdfundingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    PostNavigator.openCrowdFund(activity.self);
  }
}

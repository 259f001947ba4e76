/*
 * Post action of the empty-state hint, which opens the crowdfunding post screen using the
 * fragment's context rather than an activity reference.
 */
package com.welratra.wallet.ui.app.crowdfunding;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class FragmentPostClickListener implements View.OnClickListener {
  final CrowdfundingOrdersFragment fragment;

  FragmentPostClickListener(CrowdfundingOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    PostNavigator.openCrowdFund(fragment.context);
  }
}

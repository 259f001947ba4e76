package com.welratra.wallet.ui.app.crowdfunding;

import android.widget.ListView;

import com.o.android.ui.pulltorefresh.library.OnRefreshListener2;

/**
 * onPullDownToRefresh() reloads the shared set. onPullUpToRefresh() posts the list's completion call
 * instead of making it inline.
 */
final class OrderRefreshListener implements OnRefreshListener2<ListView> {
  final CrowdfundingOrdersFragment fragment;

  OrderRefreshListener(CrowdfundingOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onPullDownToRefresh() {
    fragment.orderSet.refresh();
  }

  @Override
  public final void onPullUpToRefresh() {
    // Posted so the completion call runs after this callback has returned.
    fragment.listView.post(new RefreshCompleteRunnable(this));
  }
}

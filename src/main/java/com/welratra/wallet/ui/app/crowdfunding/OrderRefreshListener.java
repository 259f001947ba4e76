package com.welratra.wallet.ui.app.crowdfunding;

import android.widget.ListView;

import com.o.android.ui.pulltorefresh.library.q;

/**
 * a() reloads the shared set. b() posts the list's completion call instead of making it inline.
 */
final class OrderRefreshListener implements q<ListView> {
  final CrowdfundingOrdersFragment fragment;

  OrderRefreshListener(CrowdfundingOrdersFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void a() {
    fragment.orderSet.refresh();
  }

  @Override
  public final void b() {
    // Posted so the completion call runs after this callback has returned.
    fragment.listView.post(new RefreshCompleteRunnable(this));
  }
}

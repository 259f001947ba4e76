package com.welratra.wallet.ui.app.crowdfunding;

/**
 * Runs the call that OrderRefreshListener.onPullUpToRefresh() posted to the list.
 */
final class RefreshCompleteRunnable implements Runnable {
  final OrderRefreshListener refreshListener;

  RefreshCompleteRunnable(OrderRefreshListener refreshListener) {
    this.refreshListener = refreshListener;
  }

  @Override
  public final void run() {
    refreshListener.fragment.listView.onRefreshComplete();
  }
}

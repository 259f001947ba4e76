/*
 * When run, ends the pull-to-refresh state of the fragment reached through the enclosing
 * CfPullRefreshListener by calling onRefreshComplete.
 */
package com.welratra.wallet.ui.my.crowdfunding;

final class ReloadRunnable implements Runnable {
    final CfPullRefreshListener outer;

    ReloadRunnable(CfPullRefreshListener cfPullRefreshListener) {
        this.outer = cfPullRefreshListener;
    }

    @Override
    public final void run() {
        this.outer.fragment.refreshList.onRefreshComplete();
    }
}

/*
 * When run, ends the pull-to-refresh indicator on the friend-circle list;
 * FriendCircleRefreshListener posts it on pull-up.
 */
package com.welratra.wallet.ui.homepage;

final class RefreshCompleteRunnable implements Runnable {
    final FriendCircleRefreshListener refreshListener;

    RefreshCompleteRunnable(FriendCircleRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public final void run() {
        refreshListener.fragment.listWrap.onRefreshComplete();
    }
}

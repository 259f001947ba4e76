package com.welratra.wallet.ui.homepage;

/**
 * Runs listWrap.onRefreshComplete() when the post from PullRefreshListener.onPullUpToRefresh() is
 * dequeued.
 */
final class NearbyRefreshCompleteRunnable implements Runnable {
    final PullRefreshListener owner;

    NearbyRefreshCompleteRunnable(PullRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.listWrap.onRefreshComplete();
    }
}

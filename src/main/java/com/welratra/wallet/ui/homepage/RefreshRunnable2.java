package com.welratra.wallet.ui.homepage;

/**
 * Runs listWrap.onRefreshComplete() when the post from PullRefreshListener.onPullUpToRefresh() is
 * dequeued.
 */
final class RefreshRunnable2 implements Runnable {
    final PullRefreshListener owner;

    RefreshRunnable2(PullRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.listWrap.onRefreshComplete();
    }
}

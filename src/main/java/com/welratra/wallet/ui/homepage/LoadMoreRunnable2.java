package com.welratra.wallet.ui.homepage;

/**
 * Delayed next-page load queued by LoadMoreListener2. hasMore is not checked again here.
 */
final class LoadMoreRunnable2 implements Runnable {
    final LoadMoreListener2 owner;

    LoadMoreRunnable2(LoadMoreListener2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.nearbySet.loadMore();
    }
}

package com.welratra.wallet.ui.homepage;

/**
 * Delayed next-page load queued by NearbyLoadMoreListener. hasMore is not checked again here.
 */
final class NearbyLoadMoreRunnable implements Runnable {
    final NearbyLoadMoreListener owner;

    NearbyLoadMoreRunnable(NearbyLoadMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.nearbySet.loadMore();
    }
}

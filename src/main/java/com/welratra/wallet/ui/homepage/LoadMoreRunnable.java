/*
 * When run, asks the captured FeedSet to load its next page; LoadMoreListener posts it with a
 * one-second delay.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.FeedSet;

final class LoadMoreRunnable implements Runnable {
    final LoadMoreListener listener;
    final FeedSet feedSet;

    LoadMoreRunnable(LoadMoreListener listener, FeedSet feedSet) {
        this.listener = listener;
        this.feedSet = feedSet;
    }

    @Override
    public final void run() {
        feedSet.loadMore();
    }
}

/*
 * Ends the list's load-more state once the delay posted by LoadMoreListener runs out.
 */
package com.welratra.wallet.ui.my.loan;

final class DelayedLoadRunnable
        implements Runnable {

    final LoadMoreListener owner;
    final boolean hasMore;

    DelayedLoadRunnable(LoadMoreListener owner, boolean hasMore) {
        this.owner = owner;
        this.hasMore = hasMore;
    }

    @Override
    public void run() {
        // Passes the hasMore value captured when the runnable was posted, not one read again at
        // run time.
        owner.owner.listWrap.finishLoad(1, hasMore);
    }

}

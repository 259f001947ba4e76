/*
 * Loads the next page of CFUpdateDetailActivity's update set when UpdateLoadMoreListener's delayed
 * post runs, without checking hasMore again.
 */
package com.welratra.wallet.ui.homepage;

final class UpdateLoadMoreRunnable implements Runnable {
    final UpdateLoadMoreListener owner;

    UpdateLoadMoreRunnable(UpdateLoadMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.updateSet.loadMore();
    }
}

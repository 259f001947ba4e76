/*
 * Ends the pull-to-refresh animation on the list wrapper when it runs.
 */
package com.welratra.wallet.ui.my.loan;

final class PostRefreshRunnable
        implements Runnable {

    final PullRefreshListener owner;

    PostRefreshRunnable(PullRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.listWrap.onRefreshComplete();
    }

}

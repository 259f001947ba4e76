package com.welratra.wallet.widget;

/**
 * Posted when a load finishes: ends the pull-to-refresh state of the list.
 */
final class HideFooterRunnable implements Runnable {
    final ListViewRefreshWrap owner;

    HideFooterRunnable(ListViewRefreshWrap owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.onRefreshComplete();
    }
}

package com.welratra.wallet.widget;

/**
 * Shows the list's pull-to-refresh header as refreshing.
 */
final class RefreshRunnable implements Runnable {
    final ListViewRefreshWrap owner;

    RefreshRunnable(ListViewRefreshWrap owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.setRefreshing();
    }
}

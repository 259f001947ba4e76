/*
 * Ends the list's refresh state when run; RecordRefreshListener posts it to the list view after a
 * pull-up.
 */
package com.welratra.wallet.ui.my.record;

final class RefreshRunnable implements Runnable {

    final RecordRefreshListener listener;

    RefreshRunnable(final RecordRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.listView.onRefreshComplete();
    }
}

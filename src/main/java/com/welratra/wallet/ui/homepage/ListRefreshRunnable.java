/*
 * When run, ends the pull-to-refresh indicator on the update-detail list; CFUpdateRefreshListener
 * posts it on pull-up.
 */
package com.welratra.wallet.ui.homepage;

final class ListRefreshRunnable implements Runnable {
    final CFUpdateRefreshListener listener;

    ListRefreshRunnable(CFUpdateRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.listView.onRefreshComplete();
    }
}

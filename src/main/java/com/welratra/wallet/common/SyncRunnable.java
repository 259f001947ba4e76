/*
 * Handler task calling requestSync, which starts a sync only from IDLE or FAILED.
 */
package com.welratra.wallet.common;

final class SyncRunnable implements Runnable {
    final NotificationSync owner;

    SyncRunnable(NotificationSync onwer) {
        this.owner = onwer;
    }

    @Override
    public final void run() {
        this.owner.requestSync();
    }
}

/*
 * Runnable that AssetsActivity.onStart posts. When run, it sends an empty message to the
 * activity's handler, which starts a load.
 */
package com.welratra.wallet.ui.my.assets;

final class AssetsRefreshTask implements Runnable {
    final AssetsActivity activity;

    AssetsRefreshTask(AssetsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.handler.sendEmptyMessage(0);
    }
}

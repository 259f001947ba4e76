/*
 * Marks the welcome delay as elapsed, setting the flag before calling tryEnterApp so that call
 * sees it.
 */
package com.welratra.wallet.ui;

final class WelcomeReadyRunnable implements Runnable {

    final WelcomeActivity activity;

    WelcomeReadyRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.delayPassed = true;
        activity.tryEnterApp();
    }
}

/*
 * Runnable that defers a logout: when run, it calls the session controller's logout with the
 * captured finish listener.
 */
package com.welratra.wallet.common;

final class FinishCallbackTask implements Runnable {
    final SessionController owner;
    final OnFinishedListener callback;

    FinishCallbackTask(SessionController owner, OnFinishedListener callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.owner.logout(this.callback);
    }
}

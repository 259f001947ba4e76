/*
 * When run, fires the listener set held by the shared NetworkManager instance, so each registered
 * listener is notified.
 */
package com.welratra.wallet.ui.homepage;

import com.o.android.nnet.NetworkManager;

final class FriendCircleRefreshRunnable implements Runnable {
    final FriendCircleFragment fragment;

    FriendCircleRefreshRunnable(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NetworkManager.instance.listeners.fire();
    }
}

/*
 * Runnable form of NearbyFragment.getLocation(), for a lookup that has to be queued or delayed.
 */
package com.welratra.wallet.ui.homepage;

final class LocateRunnable implements Runnable {
    final NearbyFragment fragment;

    LocateRunnable(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.getLocation();
    }
}

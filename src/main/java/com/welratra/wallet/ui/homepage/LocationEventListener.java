/*
 * Reloads NearbyFragment's list each time the manager it is registered with reports an event; the
 * event's payload is ignored.
 */
package com.welratra.wallet.ui.homepage;

import com.o.android.nnet.ManagerListener;

final class LocationEventListener implements ManagerListener {
    final NearbyFragment fragment;

    LocationEventListener(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEvent(Object entity) {
        fragment.refreshList();
    }
}

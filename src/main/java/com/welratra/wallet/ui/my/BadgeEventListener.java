/*
 * Forwards each event state change to the fragment's card badge, using the reported int as the
 * count.
 */
package com.welratra.wallet.ui.my;

import com.welratra.wallet.ui.my.event.EventStateListener;

final class BadgeEventListener implements EventStateListener {
    final MyFragment fragment;

    BadgeEventListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStatusChanged(int result) {
        this.fragment.cardBadge.setBadgeCount(result);
    }
}

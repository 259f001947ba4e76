/*
 * Relays each feed notification callback from FeedNotificationHandler to the fragment, which then
 * refreshes its notification badge.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.FeedNotificationHandler;

final class FeedNotificationAdapter implements FeedNotificationHandler.FeedNotificationListener{
    final FriendCircleFragment fragment;

    FeedNotificationAdapter(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void notifyNofitication() {
        fragment.refreshNotificationBadge();
    }
}

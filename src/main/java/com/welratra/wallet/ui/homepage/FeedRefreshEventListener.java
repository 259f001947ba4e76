/*
 * Listens for network manager events. When the event's networkType is nonzero and FeedSet says it
 * needs a refresh, it refreshes the shared feed set.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.FeedSet;
import com.o.android.nnet.ManagerListener;
import com.o.android.nnet.NetworkManager;

final class FeedRefreshEventListener implements ManagerListener {
    final FriendCircleFragment fragment;

    FeedRefreshEventListener(FriendCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEvent(Object object) {
        NetworkManager event = (NetworkManager) object;
        int type = event.networkType;
        // A type of 0 skips the refresh check entirely.
        if (type != 0) {
            FeedSet feedSet = FeedSet.getInstance();
            if (feedSet.needToRefresh()) {
                feedSet.refresh();
            }
        }
    }
}

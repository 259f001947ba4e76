/*
 * Removes a feed from the shared FeedSet once its dismissal finishes, so the feed leaves the data
 * set only after the dismiss callback fires.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.widget.DismissCallback;

final class FeedRemoveListener implements DismissCallback {
    final FriendCircleFragment fragment;
    final Feed feed;

    FeedRemoveListener(FriendCircleFragment fragment, Feed feed) {
        this.fragment = fragment;
        this.feed = feed;
    }

    @Override
    public void onDismissed() {

        FeedSet.getInstance().remove(feed);
    }
}

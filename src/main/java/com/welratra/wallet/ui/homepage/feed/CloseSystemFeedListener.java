/*
 * Click handler that closes a system feed. It removes the feed from the shared FeedSet, then sends
 * a CloseMaoFeedApi request with the system item's id and hands the result to CloseFeedCallback.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.FeedSet;
import com.welratra.wallet.net.feed.CloseMaoFeedApi;
import com.welratra.wallet.ndata.model.Feed$System;

final class CloseSystemFeedListener implements View.OnClickListener {
    final FeedAdapter owner;
    final Feed feed;
    final Feed$System system;

    CloseSystemFeedListener(FeedAdapter owner, Feed feed, Feed$System system) {
        this.owner = owner;
        this.feed = feed;
        this.system = system;
    }

    @Override
    public void onClick(View v) {
        // The local removal comes first and happens whatever the request's outcome.
        FeedSet.getInstance().removeSystemUserFeed(feed);
        new CloseMaoFeedApi(owner.activityContext, system.getId()).execute(new CloseFeedCallback(CloseSystemFeedListener.this));
    }

}

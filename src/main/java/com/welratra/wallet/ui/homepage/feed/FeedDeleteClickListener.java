/*
 * Click handler that asks the home adapter's listener to remove the feed it was built with.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;

import com.welratra.wallet.ndata.model.Feed;

final class FeedDeleteClickListener implements View.OnClickListener {
    final HomeFeedAdapter owner;
    final Feed feed;

    FeedDeleteClickListener(HomeFeedAdapter owner, Feed feed) {
        this.owner = owner;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onFeedRemoved(feed);
    }
}

/*
 * Click handler that reports the feed it was built with to owner.callback for removal.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;

import com.welratra.wallet.ndata.model.Feed;

final class ItemDeleteClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    final Feed feed;

    ItemDeleteClickListener(FeedAdapter owner, Feed feed) {
        this.owner = owner;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onFeedRemoved(feed);
    }
}

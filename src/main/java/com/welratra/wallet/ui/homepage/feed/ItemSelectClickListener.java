/*
 * Click handler that reports the feed it was built with to owner.callback as the selected feed.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;

import com.welratra.wallet.ndata.model.Feed;

final class ItemSelectClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    final Feed feed;

    ItemSelectClickListener(FeedAdapter owner, Feed feed) {
        this.owner = owner;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onFeedSelected(feed);
    }
}

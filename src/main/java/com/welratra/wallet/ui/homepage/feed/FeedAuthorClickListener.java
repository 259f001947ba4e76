/*
 * Click handler that passes a feed's author, from getFrom, to the home adapter's listener as a
 * selected user.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;

import com.welratra.wallet.ndata.model.Feed;

final class FeedAuthorClickListener implements View.OnClickListener {
    final HomeFeedAdapter owner;
    final Feed feed;

    FeedAuthorClickListener(HomeFeedAdapter owner, Feed feed) {
        this.owner = owner;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onUserSelected(feed.getFrom());
    }
}

/*
 * Click handler that passes a feed's author, from getFrom, to owner.callback as the selected user.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;

import com.welratra.wallet.ndata.model.Feed;

final class ItemAuthorClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    final Feed feed;

    ItemAuthorClickListener(FeedAdapter owner, Feed feed) {
        this.owner = owner;
        this.feed = feed;
    }

    @Override
    public void onClick(View v) {
        owner.callback.onUserSelected(feed.getFrom());
    }
}

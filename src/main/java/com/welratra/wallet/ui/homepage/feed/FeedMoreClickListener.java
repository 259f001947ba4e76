/*
 * Opens the options of a feed. It reads from the row's LikeView whether the current user has liked
 * the feed, then passes the clicked view, the feed and that flag to owner.callback.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;

import com.welratra.wallet.ndata.model.Feed;

final class FeedMoreClickListener implements View.OnClickListener {
    final FeedAdapter owner;
    final NotificationItemHolder holder;
    final Feed feed;

    FeedMoreClickListener(FeedAdapter owner, NotificationItemHolder holder, Feed feed) {
        this.owner = owner;
        this.holder = holder;
        this.feed = feed;
    }

    @Override
    public void onClick(final View v) {
        final boolean isLike = holder.likeView.isLikedByCurrentUser();
        new StringBuilder().append(feed.getId()).append(feed.getFrom().getNickname());
        owner.callback.onFeedOptionsClicked(v, feed, isLike);
    }
}

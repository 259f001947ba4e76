/*
 * Events that a feed list reports to its host. They cover the options of a feed with its like
 * state, the choice of a feed, comment or user, and the removal of a feed or user.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;

import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.User;

/**
 * Listener for feed actions.
 */
public interface FeedEventListener {
    /**
     * FeedMoreClickListener fills isLike from the row's LikeView, so it reflects whether the
     * current user has liked the feed.
     */
    void onFeedOptionsClicked(View v, Feed feed, boolean isLike);

    void onFeedSelected(Feed feed);

    void onCommentSelected(Feed feed, Comment comment);

    void onUserSelected(User user);

    void onFeedRemoved(Feed feed);

    void onUserRemoved(User user);
}

/*
 * Reports three events to its implementer: a feed chosen, a user chosen and a feed removed.
 */
package com.welratra.wallet.ui.homepage.feed;

import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.ndata.model.User;

/**
 * Callback interface for view actions.
 */
public interface FeedActionCallback {
    void onFeedSelected(final Feed feed);

    void onUserSelected(final User from);

    void onFeedRemoved(final Feed feed);
}

/*
 * Passes each user it receives as selected on to owner.callback.onUserRemoved, and does nothing
 * else.
 */
package com.welratra.wallet.ui.homepage.feed;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.widget.OnUserSelectedListener;

final class LikeItemClickListener implements OnUserSelectedListener {
    final FeedAdapter owner;

    LikeItemClickListener(FeedAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onUserSelected(User user) {
        owner.callback.onUserRemoved(user);
    }
}

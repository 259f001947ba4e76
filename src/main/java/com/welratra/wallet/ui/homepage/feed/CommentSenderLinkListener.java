/*
 * Span handler for the sender's name in a comment that has a recipient. It opens
 * FriendInfoActivity by the sender's id through the adapter's context.
 */
package com.welratra.wallet.ui.homepage.feed;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.widget.ClickCallback;

final class CommentSenderLinkListener implements ClickCallback {
    final CommentAdapter owner;
    final User user;

    CommentSenderLinkListener(CommentAdapter owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onSpanClicked() {
        FriendInfoActivity.startById(owner.context, user.getId());
    }
}

/*
 * Span handler for the recipient's name in a comment. It opens FriendInfoActivity by that user's
 * id, using the comment adapter's context.
 */
package com.welratra.wallet.ui.homepage.feed;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.widget.ClickCallback;

final class CommentRecipientLinkListener implements ClickCallback {
    final CommentAdapter owner;
    final User user;

    CommentRecipientLinkListener(CommentAdapter owner, User user) {
        this.owner = owner;
        this.user = user;
    }

    @Override
    public void onSpanClicked() {
        FriendInfoActivity.startById(owner.context, user.getId());
    }
}

/*
 * Opens the friend-info screen for one user when the author-name span of a plain comment is
 * clicked, using the context and user captured at bind time.
 */
package com.welratra.wallet.ui.app.friendmoney.adapter;

import android.content.Context;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.widget.ClickCallback;

final class AuthorClickListener implements ClickCallback {
    final CommentAdapter adapter;
    final Context context;
    final User user;

    AuthorClickListener(CommentAdapter adapter, Context context, User user) {
        this.adapter = adapter;
        this.context = context;
        this.user = user;
    }

    @Override
    public final void onSpanClicked() {
        // Only the user's id is passed to the activity starter.
        FriendInfoActivity.startById(context, user.getId());
    }
}

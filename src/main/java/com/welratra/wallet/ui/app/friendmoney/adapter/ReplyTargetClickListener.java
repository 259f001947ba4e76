/*
 * Opens the friend-info screen for the user a reply is addressed to, when the second name span of
 * a reply comment is clicked.
 */
package com.welratra.wallet.ui.app.friendmoney.adapter;

import android.content.Context;

import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.friend.FriendInfoActivity;
import com.welratra.wallet.widget.ClickCallback;

final class ReplyTargetClickListener implements ClickCallback {
    final CommentAdapter adapter;
    final Context context;
    final User user;

    ReplyTargetClickListener(CommentAdapter adapter, Context context, User user) {
        this.adapter = adapter;
        this.context = context;
        this.user = user;
    }

    @Override
    public final void onSpanClicked() {
        // CommentAdapter builds this listener only for a comment with a target, so user is set
        // here.
        FriendInfoActivity.startById(context, user.getId());
    }
}

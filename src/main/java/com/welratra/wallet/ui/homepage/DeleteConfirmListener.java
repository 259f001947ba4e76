/*
 * Acts on the two buttons of the delete-confirmation dialog that FriendCircleEventListener shows
 * when the user taps their own comment.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.net.feed.DeleteCommentApi;
import com.welratra.wallet.ui.common.ButtonListener;

final class DeleteConfirmListener implements ButtonListener {
    final FriendCircleEventListener owner;
    final Comment comment;
    final Feed feed;

    DeleteConfirmListener(FriendCircleEventListener owner, Comment comment, Feed feed) {
        this.owner = owner;
        this.comment = comment;
        this.feed = feed;
    }

    @Override
    public void onLeftClick() {

    }

    @Override
    public void onRightClick() {
        // Only the comment id goes to the server; the feed is kept so DeleteCommentCallback can
        // pass it to the reply dialog on error.
        DeleteCommentApi api = new DeleteCommentApi(owner.fragment.activity, comment.getId());
        ResultCallback callback = new DeleteCommentCallback(this);

        api.execute(callback);
    }
}

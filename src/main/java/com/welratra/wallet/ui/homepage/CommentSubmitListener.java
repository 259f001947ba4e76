/*
 * Sends a reply to an existing comment. FriendCircleEventListener binds it to the send button when
 * someone else's comment is tapped; it posts the input text with both the feed id and the comment
 * id, and AddCommentCallback stores the result and closes the input bar.
 */
package com.welratra.wallet.ui.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.net.feed.AddCommentApi;
import com.welratra.wallet.widget.ToastManager;

final class CommentSubmitListener implements View.OnClickListener {
    final FriendCircleEventListener owner;
    final Feed feed;
    final Comment comment;

    CommentSubmitListener(FriendCircleEventListener owner, Feed feed, Comment comment) {
        this.owner = owner;
        this.feed = feed;
        this.comment = comment;
    }

    @Override
    public void onClick(View view) {
        // Whitespace-only text trims to empty and is rejected with a toast, so no request is made.
        String content = owner.fragment.commentInput.getText().toString().trim();

        if (!TextUtils.isEmpty(content)) {
            AddCommentApi api = new AddCommentApi(owner.fragment.activity, feed.getId(), comment.getId(), content);
            ResultCallback callback = new AddCommentCallback(this);
            api.execute(callback);
        } else {
            ToastManager.makeToast(owner.fragment.activity, "写点什么", Toast.LENGTH_SHORT).showNext();
        }
    }
}

/*
 * Sends a new top-level comment on a feed when the send button is pressed, reading the text from
 * the fragment's comment input; FriendCircleEventListener binds it to the send button each time a
 * feed's options popup opens.
 */
package com.welratra.wallet.ui.homepage;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.Feed;
import com.welratra.wallet.net.feed.AddCommentApi;
import com.welratra.wallet.widget.ToastManager;

final class CommentClickListener implements View.OnClickListener {
    final Feed feed;
    final FriendCircleFragment fragment;

    CommentClickListener(FriendCircleFragment fragment, Feed feed) {
        this.fragment = fragment;
        this.feed = feed;
    }

    @Override
    public void onClick(View view) {

        // Trimmed so input of only spaces counts as empty and shows the toast instead of sending a
        // request.
        String content = fragment.commentInput.getText().toString().trim();

        if (!TextUtils.isEmpty(content)) {
            // 0L sits where CommentSubmitListener passes the replied-to comment's id, so this
            // comment is not tied to another comment.
            AddCommentApi api = new AddCommentApi(fragment.activity, feed.getId(), 0L, content);
            ResultCallback callback = new FeedCommentCallback(this);
            api.execute(callback);
        } else {
            ToastManager.makeToast(fragment.activity, "写点什么", Toast.LENGTH_SHORT).showNext();
        }
    }
}

/*
 * Reports a tapped comment row to owner.callback, together with the feed that the comment list
 * belongs to.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;
import android.widget.AdapterView;

import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.Feed;

final class CommentItemClickListener implements AdapterView.OnItemClickListener {
    final FeedAdapter owner;
    final NotificationItemHolder holder;
    final Feed feed;
    final View itemView;
    final int position;

    CommentItemClickListener(FeedAdapter owner, NotificationItemHolder holder, Feed feed, View itemView, int position) {
        this.owner = owner;
        this.holder = holder;
        this.feed = feed;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position parameter hides the field of the same name. The lookup uses the parameter,
        // which indexes the comment adapter's items.
        final Comment comment = (Comment) holder.commentAdapter.items.get(position);
        owner.callback.onCommentSelected(feed, comment);
    }
}

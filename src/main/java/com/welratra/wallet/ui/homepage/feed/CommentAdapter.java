/*
 * Builds each comment row as one string: the sender's name, then either a connector with the
 * recipient's name or a bare colon, then the message. Each name in that string becomes a clickable
 * span that opens that user's profile, and rows reuse a CommentViewHolder kept in the view tag.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.common.ListBaseAdapter;
import com.welratra.wallet.widget.ClickCallback;

import java.util.List;

public final class CommentAdapter extends ListBaseAdapter {
    /**
     * Every getView call replaces this field, so it refers only to the row bound last.
     */
    private CommentViewHolder holder;

    public CommentAdapter(Context context) {
        super(context);
    }

    /** Shows the feed's comments (null shows none); the caller notifies the list. */
    public void setComments(List<Comment> comments) {
        items = comments;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_comment_item, null);
            holder = new CommentViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        // Items are cast to Comment, so the list set through setComments must hold only comments;
        // getFrom must not be null, because its name is read.
        final Comment comment = (Comment) items.get(position);
        final User sender = comment.getFrom();
        final User recipient = comment.getTo();

        StringBuilder content = new StringBuilder();
        final String senderName = sender.getProperRealName();
        content.append(senderName);
        // Stays empty when there is no recipient, since only the recipient branch uses it.
        String recipientName = "";
        if (recipient != null) {
            recipientName = recipient.getProperRealName();
            content.append(" 对" + recipientName + "说：");
        } else{
            content.append("：");
        }

        content.append(comment.getMessage());
        holder.contentText.setText(content);
        holder.contentText.setColor(context.getResources().getColor(R.color.color_484848));

        if (recipient == null) {
            // With no recipient, only the sender's name is clickable, from index 0 to the length
            // of that name.
            int[] rangers = new int[]{0, senderName.length()};
            ClickCallback[] callbacks = new ClickCallback[]{new CommentFromLinkListener(this, sender)};
            holder.contentText.setClickableSpans(rangers, callbacks);
        } else {
            final int fromEnd = senderName.length();
            // indexOf searches from the end of the sender's name. The second pair holds the
            // recipient's start index and its name length.
            final int toStart = content.indexOf(recipientName, fromEnd);
            final int toLength = recipientName.length();

            // Example with sender "Amy" and recipient "Amy": fromEnd is 3, and the two connector
            // characters put the recipient's name at 5. The search from 3 skips the sender's copy
            // of the name, so the ranges are {0, 3, 5, 3}.
            int[] rangers = new int[]{0, fromEnd, toStart, toLength};
            ClickCallback[] callbacks = new ClickCallback[]{
                    new CommentSenderLinkListener(this, sender),
                    new CommentRecipientLinkListener(this, recipient),
            };
            holder.contentText.setClickableSpans(rangers, callbacks);
        }

        return convertView;
    }
}

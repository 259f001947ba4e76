/*
 * Builds each comment row as one clickable text. The text is the author's name, an optional "to
 * target" phrase, then the message. The name spans open that user's friend-info screen, and a tap
 * on the whole row is forwarded to the adapter's listener. Row views are reused through a
 * CommentViewHolder kept in the view's tag, and rows are read from the inherited items list.
 */
package com.welratra.wallet.ui.app.friendmoney.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Comment;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.common.ListBaseAdapter;
import com.welratra.wallet.widget.ClickCallback;

public final class CommentAdapter extends ListBaseAdapter {

    /**
     * Read at click time by CommentClickListener, so a null value drops row taps.
     */
    CommentActionListener listener;

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        CommentViewHolder holder;
        // A fresh inflate stores its holder as the tag, so recycled views skip the view lookup.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_comment, null);
            holder = new CommentViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentViewHolder) convertView.getTag();
        }

        // Items must be Comment objects; any other type fails this cast.
        Comment comment = (Comment) items.get(position);

        User author = comment.getFrom();
        User target = comment.getTo();
        StringBuilder nameBuilder = new StringBuilder();
        String target_name = "";
        String author_name = author.getProperRealName();
        String comment_msg = comment.getMessage(); //评论内容
        nameBuilder.append(author_name);
        //若是对某人的评论
        if (target != null) {
            target_name = target.getProperRealName();
            nameBuilder.append(" 对").append(target_name).append("说：");
        } else {
            nameBuilder.append(context.getString(R.string.wallet_text_wallet_colon));
        }
        nameBuilder.append(comment_msg);
        holder.contentText.setText(nameBuilder);
        holder.contentText.setColor(context.getResources().getColor(R.color.gray_3498db));
        if (target == null) {//不是回评
            // Offsets come in pairs, one pair per callback in the same order. For author "Amy" and
            // target "Bo" the reply array is {0, 3, 5, 2}, because " 对" adds two characters after
            // the three of the author.
            holder.contentText.setClickableSpans(new int[]{0, author_name.length()},
                    new ClickCallback[]{new AuthorClickListener(this, context, author)});
        } else {//回评
            holder.contentText.setClickableSpans(new int[]{0, author_name.length(),
                    author_name.length() + " 对".length(), target_name.length()},
                    new ClickCallback[]{new ReplyAuthorClickListener(this, context, author),
                    new ReplyTargetClickListener(this, context, target)});
        }
        // A new listener is attached on every bind, so a recycled view reports the comment it now
        // shows.
        holder.contentText.setOnClickListener(new CommentClickListener(this, comment));
        return convertView;
    }

    /**
     * Passes null to the base constructor; getView takes its context from the parent view instead.
     */
    protected CommentAdapter() {
        super(null);
    }

}

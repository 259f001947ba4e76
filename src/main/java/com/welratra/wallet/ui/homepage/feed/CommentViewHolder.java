/*
 * Holds the ClickableTextView of a comment row, looked up once per inflated view so that
 * CommentAdapter can reuse it through the tag.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.ClickableTextView;

final class CommentViewHolder {
    final CommentAdapter owner;

    ClickableTextView contentText;

    public CommentViewHolder(CommentAdapter owner, View convertView) {
        this.owner = owner;
        contentText = (ClickableTextView) convertView.findViewById(R.id.update_content_text);
    }
}

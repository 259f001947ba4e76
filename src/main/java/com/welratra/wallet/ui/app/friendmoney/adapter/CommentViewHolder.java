/*
 * Holds the clickable text view of one comment row, looked up once on inflate and reused while the
 * view is recycled.
 */
package com.welratra.wallet.ui.app.friendmoney.adapter;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.ClickableTextView;

final class CommentViewHolder {
    final CommentAdapter adapter;
    ClickableTextView contentText;

    public CommentViewHolder(CommentAdapter adapter, View convertView) {
        this.adapter = adapter;
        this.contentText = (ClickableTextView) convertView.findViewById(R.id.func_friendmoney_comment_list_item_content_text);
    }
}

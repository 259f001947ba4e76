/*
 * A list view that creates its own PostAdapter in the constructor and attaches it. setContent
 * replaces the adapter's items wholesale and refreshes the list.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.util.AttributeSet;

import com.welratra.wallet.ui.post.adapter.PostAdapter;
import com.welratra.wallet.ui.post.adapter.PostItem;
import com.welratra.wallet.widget.SuperListView;

import java.util.List;

public class PostMaterialsListView extends SuperListView {

    /**
     * Public, so callers can reach the adapter's item list directly; setContent writes through it
     * as well.
     */
    public PostAdapter adapter;

    public PostMaterialsListView(Context context) {
        this(context, null);
    }

    public PostMaterialsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PostMaterialsListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        adapter = new PostAdapter(context);
        setAdapter(adapter);
    }

    /**
     * A null list is ignored and the current items stay. An empty list clears the items. Otherwise
     * the entries are added into the adapter's own list, and notifyDataSetChanged redraws the
     * rows.
     */
    public void setContent(List<PostItem> content) {
        if (content != null) {
            adapter.items.clear();
            adapter.items.addAll(content);
            adapter.notifyDataSetChanged();
        }
    }

}

/*
 * Lists search result pages from the list it is given, which it keeps by reference, so
 * SearchResultListener's in-place refill appears after notifyDataSetChanged. Rows are inflated
 * once and then reused through a ResultViewHolder kept in each view's tag.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.o.android.geo.poi.Page;

import java.util.ArrayList;

final class SearchResultAdapter extends BaseAdapter {
    private ArrayList<Page> items;

    public SearchResultAdapter(ArrayList<Page> results) {
        this.items = results;
    }

    @Override
    public final int getCount() {
        // A null list counts as zero rows.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        // A position at or past the end returns null instead of throwing; for example, position 3
        // with 3 items gives null.
        if (this.items == null || this.items.size() <= position) {
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Page result = this.items.get(position);
        ResultViewHolder holder = null;
        if (convertView == null) {
            holder = new ResultViewHolder(this, (byte) 0);
            // A new row is inflated without a parent, and its holder is stored in the tag for
            // later reuse.
            convertView = View.inflate(parent.getContext(), R.layout.list_item_search_result, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.friend_name);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.distance);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag.
            holder = (ResultViewHolder) convertView.getTag();
        }

        holder.titleView.setText(result.title);
        // The subtitle shows the page's url field.
        holder.subtitleView.setText(result.url);
        return convertView;
    }
}

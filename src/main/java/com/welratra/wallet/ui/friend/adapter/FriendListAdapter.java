/*
 * RecyclerView adapter for checkable FriendItems: type 1 items are section headers titled by their
 * value, and type 3 items are name-only rows with a check mark. A tap on a row goes through
 * ItemCheckClickListener, which reports to the ItemCheckListener and redraws the mark.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;

public final class FriendListAdapter extends BaseItemAdapter {

    public FriendListAdapter(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only types 1 and 3 get a holder and any other type leaves it null, so items must carry
        // only these two types.
        switch (viewType) {
            case 1:
                holder = new HeaderViewHolder(this, inflater.inflate(R.layout.item_table_section_header, parent, false));
                break;

            case 3:
                holder = new ItemViewHolder(this, inflater.inflate(R.layout.item_contact_fragment, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                String title = (String) items.get(position).getValue();
                ((HeaderViewHolder) holder).titleText.setText(title);
                break;

            case 3:
                ((ItemViewHolder) holder).avatar.setVisibility(View.GONE);
                ((ItemViewHolder) holder).nameText.setText(items.get(position).getTag());
                ((ItemViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
                bindCheckState(((ItemViewHolder) holder).checkBox, items.get(position).isSelected());
                // A new listener is made on each bind, so it captures the row's current position
                // and holder.
                holder.itemView.setOnClickListener(new ItemCheckClickListener(this, position, holder));
                break;
        }
    }
}

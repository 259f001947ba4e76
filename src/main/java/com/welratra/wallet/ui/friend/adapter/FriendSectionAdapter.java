/*
 * RecyclerView adapter for selecting friends from FriendItems. Type 1 items are section headers
 * titled by their String value, and type 2 items hold a Friend shown with avatar, tag and check
 * mark. Taps toggle selection through FriendItemClickListener, which reports to the base class's
 * ItemCheckListener.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Friend;

public final class FriendSectionAdapter extends BaseItemAdapter {

    public FriendSectionAdapter(Context context) {
        super(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types other than 1 and 2 produce no holder, so the items must carry only these types.
        switch (viewType) {
            case 1:
                holder = new SectionTitleViewHolder(this, inflater.inflate(R.layout.item_table_section_header, parent, false));
                break;

            case 2:
                holder = new FriendItemViewHolder(this, inflater.inflate(R.layout.item_contact_fragment, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                String title = (String) items.get(position).getValue();
                ((SectionTitleViewHolder) holder).titleText.setText(title);
                break;

            case 2:
                // The avatar comes from the Friend, while the shown name is the item's tag.
                Friend friend = (Friend) items.get(position).getValue();
                ((FriendItemViewHolder) holder).avatar.setUser(friend.getUser());
                ((FriendItemViewHolder) holder).nameText.setText(items.get(position).getTag());
                ((FriendItemViewHolder) holder).checkBox.setVisibility(View.VISIBLE);
                bindCheckState(((FriendItemViewHolder) holder).checkBox, items.get(position).isSelected());
                // The listener is rebuilt on every bind, so the position it toggles matches the
                // row currently shown.
                holder.itemView.setOnClickListener(new FriendItemClickListener(this, position, holder));
                break;
        }
    }
}

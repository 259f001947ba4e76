/*
 * Toggles a FriendListAdapter item on tap. It tells the ItemCheckListener the new state before
 * storing it on the item, then redraws the check mark in the captured holder.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class ItemCheckClickListener implements View.OnClickListener {

    final FriendListAdapter owner;
    final int position;
    final RecyclerView.ViewHolder holder;

    ItemCheckClickListener(FriendListAdapter friendListAdapter, int position, RecyclerView.ViewHolder holder) {
        this.owner = friendListAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        boolean checked = !owner.items.get(position).isSelected();
        // Called without a null check, so setListener must run before any row is tapped.
        owner.listener.onItemChecked(owner.items.get(position), checked);
        owner.items.get(position).setSelected(checked);
        owner.bindCheckState(((ItemViewHolder) holder).checkBox, checked);
    }
}

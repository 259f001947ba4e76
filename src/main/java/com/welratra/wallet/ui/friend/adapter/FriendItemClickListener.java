/*
 * Toggles one FriendSectionAdapter item when its row is tapped. It reports the new state to the
 * ItemCheckListener, stores it on the item, then redraws the check mark in the captured holder.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class FriendItemClickListener implements View.OnClickListener {

    final FriendSectionAdapter owner;
    final int position;
    final RecyclerView.ViewHolder holder;

    FriendItemClickListener(FriendSectionAdapter friendSectionAdapter, int position, RecyclerView.ViewHolder holder) {
        this.owner = friendSectionAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        boolean checked = !owner.items.get(position).isSelected();
        // The listener is called without a null check, so setListener must run before rows can be
        // tapped.
        owner.listener.onItemChecked(owner.items.get(position), checked);
        owner.items.get(position).setSelected(checked);
        owner.bindCheckState(((FriendItemViewHolder) holder).checkBox, checked);
    }
}

/*
 * RecyclerView holder for FriendListAdapter section headers. It finds the title view once at
 * creation, so a bind only sets its text.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;

final class HeaderViewHolder extends RecyclerView.ViewHolder {

    final FriendListAdapter owner;

    public TextView titleText;

    public HeaderViewHolder(FriendListAdapter friendListAdapter, View itemView) {
        super(itemView);
        this.owner = friendListAdapter;

        titleText = (TextView) itemView.findViewById(R.id.titleText);
    }
}

/*
 * RecyclerView holder for FriendSectionAdapter section headers. It finds the title view once at
 * creation, so each bind only sets the text.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;

final class SectionTitleViewHolder extends RecyclerView.ViewHolder {

    final FriendSectionAdapter owner;

    public TextView titleText;

    public SectionTitleViewHolder(FriendSectionAdapter friendSectionAdapter, View itemView) {
        super(itemView);
        this.owner = friendSectionAdapter;

        titleText = (TextView) itemView.findViewById(R.id.titleText);
    }
}

/*
 * RecyclerView holder for FriendListAdapter's checkable rows. It looks up the avatar, name and
 * check mark views once at creation, so each bind only sets their content and visibility.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.UserPictureView;

final class ItemViewHolder extends RecyclerView.ViewHolder {

    final FriendListAdapter owner;

    public UserPictureView avatar;

    public TextView nameText;

    public ImageView checkBox;

    public ItemViewHolder(FriendListAdapter friendListAdapter, View itemView) {
        super(itemView);
        this.owner = friendListAdapter;

        avatar = (UserPictureView) itemView.findViewById(R.id.avatar);
        nameText = (TextView) itemView.findViewById(R.id.nameText);
        checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
    }
}

/*
 * RecyclerView holder for a FriendSectionAdapter friend row. It looks up the avatar, name and
 * check mark views once at creation, so each bind only sets their content.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.UserPictureView;

final class FriendItemViewHolder extends RecyclerView.ViewHolder {

    final FriendSectionAdapter owner;

    public UserPictureView avatar;

    public TextView nameText;

    public ImageView checkBox;

    public FriendItemViewHolder(FriendSectionAdapter friendSectionAdapter, View itemView) {
        super(itemView);
        this.owner = friendSectionAdapter;

        avatar = (UserPictureView) itemView.findViewById(R.id.avatar);
        nameText = (TextView) itemView.findViewById(R.id.nameText);
        checkBox = (ImageView) itemView.findViewById(R.id.checkbox);
    }
}

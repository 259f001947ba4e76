/*
 * Caches the avatar view and name text of one friend row. They are found once on inflate and kept
 * in the row's tag, so a recycled view skips the lookups.
 */
package com.welratra.wallet.ui.app.friendmoney.adapter;

import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.UserPictureView;

final class FriendViewHolder {
    final FriendListAdapter adapter;
    UserPictureView pictureView;
    TextView nameText;

    public FriendViewHolder(FriendListAdapter adapter, View convertView) {
        this.adapter = adapter;
        this.pictureView = (UserPictureView) convertView.findViewById(R.id.func_friendmoney_detail_friend_list_item_picture_view);
        this.nameText = (TextView) convertView.findViewById(R.id.func_friendmoney_detail_friend_list_item_name_text);
    }
}

/*
 * Click handler shared by a friend row's picture and name that opens that friend's info screen by
 * user id.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.view.View;

import com.welratra.wallet.ui.friend.FriendInfoActivity;

final class FriendItemClickListener implements View.OnClickListener {

    FriendItemClickListener(FriendItemView v) {itemView = v;}

    private final FriendItemView itemView;

    @Override
    public void onClick(View v) {
        // Does nothing until bind has stored a non-null user on the row.
        if (itemView.user != null) {
            FriendInfoActivity.startById(itemView.getContext(), itemView.user.getId());
        }
    }

}

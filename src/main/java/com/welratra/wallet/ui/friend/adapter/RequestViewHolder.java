/*
 * Caches a friend request row's views in the row's tag. Several fields point at contact-layout
 * views reused in other roles, such as messageText at the phone text view.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.meg7.widget.CircleImageView;

public final class RequestViewHolder {

    final FriendRequestAdapter owner;

    public CircleImageView avatar;

    public TextView nameText;

    public TextView messageText;

    public Button chatButton;

    public Button acceptButton;

    public Button addButton;

    public Button pendingButton;

    public Button ignoreButton;

    public RequestViewHolder(FriendRequestAdapter friendRequestAdapter) {
        owner = friendRequestAdapter;
    }
}

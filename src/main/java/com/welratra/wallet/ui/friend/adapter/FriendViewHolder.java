/*
 * Caches a BaseSectionAdapter friend row's avatar and name views in the row's tag, so recycled
 * rows skip findViewById.
 */
package com.welratra.wallet.ui.friend.adapter;

import android.widget.TextView;

import com.welratra.wallet.widget.UserPictureView;

public final class FriendViewHolder {

    final BaseSectionAdapter owner;

    public UserPictureView avatar;

    public TextView nameText;

    public FriendViewHolder(BaseSectionAdapter baseAdapter) {
        owner = baseAdapter;
    }
}

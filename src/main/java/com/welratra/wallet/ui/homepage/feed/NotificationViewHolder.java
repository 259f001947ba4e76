/*
 * Caches the time, picture, avatar, like icon, name and message views of one NotificationAdapter
 * row. The adapter creates it through the two-argument constructor, which ignores its byte
 * argument, and stores it as the row's tag.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.widget.UserPictureView;

final class NotificationViewHolder {
    final NotificationAdapter owner;

    TextView timeText;
    ImageView photo;
    UserPictureView avatar;
    ImageView likeIcon;
    TextView nameText;
    TextView messageText;

    private NotificationViewHolder(final NotificationAdapter feedOwner) {
        owner = feedOwner;
    }

    NotificationViewHolder(final NotificationAdapter feedOwner, final byte unused) {
        this(feedOwner);
    }
}

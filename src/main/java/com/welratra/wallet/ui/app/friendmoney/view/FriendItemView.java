/*
 * Builds a friend row from an inflated layout with a picture and a name, then overlays a centered
 * white text block sized from the screen width. One FriendItemClickListener is attached to both
 * the picture and the name. It reads the user field that bind sets, so taps only navigate once a
 * user has been bound.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.widget.UserPictureView;

public final class FriendItemView extends FrameLayout {
    /**
     * Package-private so FriendItemClickListener can read it; it stays null, or keeps the earlier
     * user, when bind is given null.
     */
    User user;
    public FriendItemView(Context context) {
        super(context);
        setBackgroundResource(android.R.color.transparent);
        inflate(getContext(), R.layout.friend_item_view, this);
        pictureView = (UserPictureView) findViewById(R.id.friend_item_view_image);

        nameView = (TextView) findViewById(R.id.friend_item_view_name);

        contentView = new TextView(getContext());
        int width = getResources().getDisplayMetrics().widthPixels;
        DensityUtil.dpToPx(getContext(), 42);
        // Half the screen width; for example, a 1080 px wide screen gives a 540 px tall block.
        int height = width / 2;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                width, height);
        layoutParams.gravity = Gravity.CENTER;
        contentView.setHeight(height);
        contentView.setWidth(width);
        contentView.setGravity(Gravity.CENTER);
        contentView.setLayoutParams(layoutParams);
        contentView.setTextSize(16.0F);
        contentView.setTextColor(0xffffffff);
        contentView.setPadding(DensityUtil.dpToPx(getContext(), 15), 0, DensityUtil.dpToPx(getContext(), 15), 0);
        FriendItemClickListener friendItemClickListener = new FriendItemClickListener(this);
        pictureView.setOnClickListener(friendItemClickListener);
        nameView.setOnClickListener(friendItemClickListener);
        // Added after the inflated children, so it is drawn over them.
        addView(contentView);

    }

    private UserPictureView pictureView;

    /**
     * 名字
     */
    private TextView nameView;
    private TextView contentView;

    public void bind(User user, String content) {
        // A null user leaves the picture, the name and the stored user unchanged, but the content
        // text below is still replaced.
        if (user != null) {
            this.user = user;
            pictureView.setUser(user);
            nameView.setText(user.getProperRealName());
        }
        contentView.setText(content);
    }

}

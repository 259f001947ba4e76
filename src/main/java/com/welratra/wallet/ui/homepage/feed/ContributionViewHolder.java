/*
 * Looks up the views of one contribution row once per inflated layout. ContributionAdapter can
 * then reach the contributor's picture, name, time and styled amount through the view tag.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.ColorSizeTextView;
import com.welratra.wallet.widget.UserPictureView;

public final class ContributionViewHolder {
    final ContributionAdapter owner;

    UserPictureView avatar;
    TextView nameText;
    TextView timeText;

    /**
     * A ColorSizeTextView rather than a plain TextView, because the adapter styles only a
     * character range of it.
     */
    ColorSizeTextView amountText;

    public ContributionViewHolder(ContributionAdapter owner, View convertView) {
        this.owner = owner;
        avatar = (UserPictureView) convertView.findViewById(R.id.contributor_avatar);
        nameText = (TextView) convertView.findViewById(R.id.contributor_name);
        timeText = (TextView) convertView.findViewById(R.id.feed_time);
        amountText = (ColorSizeTextView) convertView.findViewById(R.id.contribution_amount);
    }

}

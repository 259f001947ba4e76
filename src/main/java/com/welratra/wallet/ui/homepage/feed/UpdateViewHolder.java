/*
 * Looks up the views of one update row: the content and time text, the lines above and below, and
 * the marker icon. UpdateAdapter sets the lines and the marker for each position.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welratra.wallet.R;

public final class UpdateViewHolder {
    final UpdateAdapter owner;

    TextView contentText;
    TextView timeText;

    /**
     * UpdateAdapter hides topLine on the first row and bottomLine on the last, and shows both
     * elsewhere.
     */
    View topLine;
    View bottomLine;
    ImageView markerIcon;

    public UpdateViewHolder(UpdateAdapter owner, View convertView) {
        this.owner = owner;
        contentText = (TextView) convertView.findViewById(R.id.update_content_text);
        timeText = (TextView) convertView.findViewById(R.id.feed_time);
        topLine = convertView.findViewById(R.id.top_line);
        bottomLine = convertView.findViewById(R.id.bottom_line);
        markerIcon = (ImageView) convertView.findViewById(R.id.update_marker_icon);
    }

}

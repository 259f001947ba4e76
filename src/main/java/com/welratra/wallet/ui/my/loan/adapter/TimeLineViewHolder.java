/*
 * Caches the five views of one timeline row. TimeLineAdapter stores it in the row's tag and sets
 * the views' text and visibility.
 */
package com.welratra.wallet.ui.my.loan.adapter;

import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;

final class TimeLineViewHolder {
    final TimeLineAdapter adapter;
    TextView titleText;
    TextView contentText;
    TextView timeText;
    TextView repayButton;
    TextView cancelButton;

    public TimeLineViewHolder(TimeLineAdapter adapter, View convertView) {
        this.adapter = adapter;
        // The same ids are looked up whichever of the four timeline layouts was inflated. Each
        // layout needs the title, content and time ids, which getView uses on every row.
        titleText = (TextView) convertView.findViewById(R.id.text_timeline_title);
        contentText = (TextView) convertView.findViewById(R.id.text_timeline_content);
        timeText = (TextView) convertView.findViewById(R.id.text_timeline_time);
        repayButton = (TextView) convertView.findViewById(R.id.text_action_repay);
        cancelButton = (TextView) convertView.findViewById(R.id.text_action_cancel);
    }
}

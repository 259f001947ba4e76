/*
 * Caches the views of one item_cfproject row so ProjectAdapter looks them up only when it inflates
 * a row. The adapter stores it in the row's tag and writes to its package-private fields directly,
 * and the holder keeps the adapter that created it.
 */
package com.welratra.wallet.ui.my.loan.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.widget.UserPictureView;

final class ProjectViewHolder {
    final ProjectAdapter adapter;
    UserPictureView userPicture;
    TextView titleText;
    TextView supporterText;
    TextView nameText;
    TextView daysLeftText;
    TextView amountFundedText;
    TextView targetAmountText;
    TextView dateText;
    /**
     * Its max and progress are set from the project's target and funded amounts, cut to whole
     * numbers.
     */
    ProgressBar progressBar;

    /**
     * The view must contain these ids, because findViewById returns null for any id it lacks.
     */
    public ProjectViewHolder(ProjectAdapter adapter, View convertView) {
        this.adapter = adapter;
        userPicture = (UserPictureView) convertView.findViewById(R.id.image_user_head_picture1);
        nameText = (TextView) convertView.findViewById(R.id.text_user_nickname1);
        titleText = (TextView) convertView.findViewById(R.id.text_title6);
        daysLeftText = (TextView) convertView.findViewById(R.id.text_days_left);
        supporterText = (TextView) convertView.findViewById(R.id.text_supporters);
        amountFundedText = (TextView) convertView.findViewById(R.id.text_amount_funded);
        targetAmountText = (TextView) convertView.findViewById(R.id.text_target_amount);
        dateText = (TextView) convertView.findViewById(R.id.text_date2);
        progressBar = (ProgressBar) convertView.findViewById(R.id.view_progress);
    }
}

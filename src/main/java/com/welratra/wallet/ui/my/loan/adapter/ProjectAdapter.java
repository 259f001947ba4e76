/*
 * Adapter for CFProject rows in item_cfproject. getView inflates a row only when none is recycled
 * and keeps a ProjectViewHolder in its tag. It then fills the owner's picture and real name, the
 * title, supporter count, days left, funded and target amounts, creation date and a funding
 * progress bar from the project at that position.
 */
package com.welratra.wallet.ui.my.loan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.CFProject;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.common.ListBaseAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class ProjectAdapter extends ListBaseAdapter {

    public List<CFProject> projects;
    private ProjectViewHolder holder;

    public ProjectAdapter(Context context) {
        super(context);
        projects = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return (projects != null ? projects.size() : 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Shown in place of a negative days-left value.
        final int MY_DEFAULT_VALUE = 0;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cfproject, parent, false);
            holder = new ProjectViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ProjectViewHolder) convertView.getTag();
        }

        ProjectViewHolder holder2 = holder;
        CFProject project = projects.get(position);
        {
            User user = project.getFrom();
            holder2.userPicture.setUser(user);
            String titleText = project.getFeedTitle();
            holder2.titleText.setText(titleText);

            // The count is joined directly to a fixed suffix, so 12 becomes "12名支持者".
            String supporterNum = project.getContributorCount() + "名支持者";
            holder2.supporterText.setText(supporterNum);

            String nameStr = project.getFrom().getRealName();
            // A null real name is shown as the fixed anonymous label.
            if (nameStr == null)
                nameStr = "匿名";
            holder2.nameText.setText(nameStr);

            int tmp = DateUtils.daysBetween(project.getExpireTime());
            // Negative day counts are clamped: -2 is shown as "剩余0天", while 5 is shown as "剩余5天".
            int daysLeft = (tmp >= 0 ? tmp : MY_DEFAULT_VALUE);
            holder2.daysLeftText.setText("剩余" + daysLeft + "天");

            String amountFunded = NumberFormatter.formatShortDecimal(project.getAmountFunded());
            holder2.amountFundedText.setText(amountFunded);

            String targetText = NumberFormatter.formatShortDecimal(project.getAmount()) + "元";
            targetText = "目标金额" + targetText;
            holder2.targetAmountText.setText(targetText);

            final long ms = project.getCreatedTime();
            // A new formatter is created for each row. It uses the device's default time zone, so
            // the same millisecond value can show a different date on devices set to different
            // zones.
            String dateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(ms));
            holder2.dateText.setText(dateStr);

            double fundedAmount = project.getAmountFunded();
            // Both amounts are cut to whole numbers for the bar: a target of 1000.9 and funding of
            // 250.7 give max 1000 and progress 250. ProgressBar clamps progress above max, so
            // overfunding shows a full bar.
            double targetAmount = (int) project.getAmount();   // 目标金额
            holder2.progressBar.setMax((int) targetAmount);
            holder2.progressBar.setProgress((int) fundedAmount);
        }

        return convertView;
    }

    @Override
    public void clearItems() {
        if (projects != null)
            projects.clear();
    }
}

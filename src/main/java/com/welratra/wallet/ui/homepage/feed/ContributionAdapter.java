/*
 * Binds contribution rows with the contributor's picture and name and a formatted date. The amount
 * line joins a fixed three-character prefix, the short-decimal amount and a one-character suffix,
 * and styles the amount alone through ColorSizeTextView.
 */
package com.welratra.wallet.ui.homepage.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.CFContributionMini;
import com.welratra.wallet.ui.common.ListBaseAdapter;

public final class ContributionAdapter extends ListBaseAdapter {

    public ContributionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ContributionViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.contribution_view, null);
            holder = new ContributionViewHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContributionViewHolder) convertView.getTag();
        }

        // Items are cast to CFContributionMini, and contributor must not be null, because both its
        // picture and its name are read.
        final CFContributionMini contribution = (CFContributionMini) items.get(position);
        holder.avatar.setUser(contribution.contributor);
        holder.nameText.setText(contribution.contributor.getProperRealName());
        holder.timeText.setText(DateUtils.formatDate(contribution.created_time));
        String shortDecimal = NumberFormatter.formatShortDecimal(contribution.amount);
        holder.amountText.setText("支持了" + shortDecimal + "元");
        // The amount starts right after the three-character prefix. An amount formatted as "12.5"
        // gives the range 3 to 7, so only those four characters take the color and size 20.
        int start = 3;
        int end = start + NumberFormatter.formatShortDecimal(contribution.amount).length();
        holder.amountText.setColor(context.getResources().getColor(R.color.color_558a2b));
        holder.amountText.setSize(20);
        holder.amountText.setRange(start, end);
        // Color, size and range are all set before this call applies them as spans.
        holder.amountText.applySpans();

        return convertView;
    }
}

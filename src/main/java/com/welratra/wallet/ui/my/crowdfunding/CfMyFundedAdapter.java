/*
 * List adapter that renders each CfMyFundedOrder as a row. A row shows the owner's avatar and
 * name, the title, the user's contribution, the support time and a round progress ring. It reads
 * straight from the list given to its constructor, which CfMyFundedFragment passes as its static
 * fundedOrders. Data callbacks therefore only change that list and call notifyDataSetChanged. Rows
 * are recycled through a CfOrderViewHolder kept in each view's tag.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.common.ListBaseAdapter;
import com.welratra.wallet.ui.my.crowdfunding.model.CfMyFundedOrder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CfMyFundedAdapter extends ListBaseAdapter {
    private CfOrderViewHolder viewHolder;
    private List<CfMyFundedOrder> orders = new ArrayList<CfMyFundedOrder>();
    private CfAdapterCallback callback;

    public CfMyFundedAdapter(Context context, CfAdapterCallback callback, List<CfMyFundedOrder> list) {
        super(context);
        // The caller's list reference is stored, so clearItems empties the caller's list as well.
        this.orders = list;
        this.callback = callback;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated and given a new holder only when no recycled view is offered; a
        // recycled view carries its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cf_funded_project, parent, false);
            viewHolder = new CfOrderViewHolder(this, convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CfOrderViewHolder) convertView.getTag();
        }
        CfOrderViewHolder holder = viewHolder;
        CfMyFundedOrder order = orders.get(position);

        User user = order.getFrom();
        holder.avatar.setUser(user);
        String realName = order.getFrom().getRealName();
        // A missing real name falls back to a placeholder string.
        if (realName == null) {
            holder.nameText.setText(context.getString(R.string.text_my_cf_no_name));
        } else {
            holder.nameText.setText(realName);
        }
        holder.titleText.setText(order.getTitle());
        holder.amountText.setText(NumberFormatter.formatShortDecimal(order.getMyContributionAmount()));
        // The creation time is treated as epoch milliseconds and shown as year-month-day
        // hour:minute inside the support-time text.
        SimpleDateFormat shortDateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String dateString = shortDateFormatter.format(new Date(order.getCreatedTime()));
        holder.dateText.setText(context.getString(R.string.text_cf_support_time, dateString));

        double filled = order.getFilled();
        // The amount is truncated to a whole number first, and the ring gets truncated values. For
        // example, filled 99.7 of amount 100 draws progress 99 of max 100, and the status check
        // still sees 99.7 < 100.
        double amount = (int) order.getAmount();

        holder.progressView.setMax((int) amount);
        holder.progressView.setProgress((int) filled);
        holder.progressView.setRoundWidth(10);
        holder.progressView.setTextSize(40);

        // Status 1 counts as running: yellow progress with orange text while filled is below the
        // amount, and all yellow once it is reached. Any other status greys the ring and labels it
        // ended.
        if (order.getStatus() == 1) {
            if (filled < amount) {
                styleProgress(holder, R.color.yellow, R.color.orange, context.getString(R.string.text_cf_crowdfunding));
            } else {
                styleProgress(holder, R.color.yellow, R.color.yellow, context.getString(R.string.text_cf_crowdfunding));
            }
        } else {
            styleProgress(holder, R.color.gray_cccccc, R.color.gray_cccccc, context.getString(R.string.text_cf_ended));
        }


        // Only the last row hides its divider. Both branches set visibility because a recycled row
        // may keep the previous row's setting.
        if (position == orders.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Sets the ring's base circle colour, then the given progress colour, label and label colour,
     * with colours resolved through the adapter's context.
     */
    private void styleProgress(CfOrderViewHolder holder, int progressColor, int textColor, String s) {
        holder.progressView.setCricleColor(context.getResources().getColor(R.color.cricle));
        holder.progressView.setCricleProgressColor(context.getResources().getColor(progressColor));
        holder.progressView.setText(s);
        holder.progressView.setTextColor(context.getResources().getColor(textColor));
    }

    @Override
    public final void clearItems() {
        if (orders != null) {
            orders.clear();
        }
    }

    @Override
    public final int getCount() {
        // A null list counts as zero rows.
        return orders != null ? orders.size() : 0;
    }

}

/*
 * List adapter for lend orders. getView inflates or recycles an item_my_issue row and fills it
 * from the LendOrder at that position. It picks a status stamp and attaches an ItemClickListener
 * to the row's action button. ViewHolder caches the row's views on the row's tag. orders and
 * listener are package-visible fields that same-package code must set before rows are bound.
 * getCount and clearItems tolerate a null list.
 */
package com.welratra.wallet.ui.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ui.common.ListBaseAdapter;

import java.util.List;

public final class LendOrderAdapter extends ListBaseAdapter {
    /**
     * May be null. getCount then reports 0 and clearItems skips the clear.
     */
    List<LendOrder> orders;
    HistoryListener listener;
    /**
     * Holds only the holder of the row most recently bound. Each getView call overwrites it.
     */
    private ViewHolder holder;

    @Override
    public final View getView(final int position, View cv, ViewGroup parent) {
        // A null convertView means a fresh row, so the layout is inflated and its holder stored in
        // the tag. A recycled row reuses the holder already in its tag.
        if (cv == null) {
            cv = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_issue, parent, false);
            this.holder = new ViewHolder(this, cv);
            cv.setTag(this.holder);
        } else {
            this.holder = (ViewHolder)cv.getTag();
        }

        ViewHolder viewHolder = this.holder;
        LendOrder order = this.orders.get(position);
        // Label resource, then the rate from formatSmartDecimal, then a literal percent sign.
        viewHolder.rateText.setText(this.context.getString(2131231526) + NumberFormatter.formatSmartDecimal(order.getInterestRate()) + "%");
        // Label resource, then the raw lifetime number, then the literal month suffix.
        viewHolder.lifetimeText.setText(this.context.getString(2131231521) + order.getLifetime() + "个月");
        // Remaining amount is amount minus filled. For example, amount 1000 and filled 300 shows
        // the formatShortDecimal form of 700.
        viewHolder.remainingText.setText(NumberFormatter.formatShortDecimal(order.getAmount() - order.getFilled()));
        viewHolder.amountText.setText(NumberFormatter.formatShortDecimal(order.getAmount()));
        // The tag keeps its space but is never shown.
        viewHolder.tagView.setVisibility(View.INVISIBLE);
        viewHolder.actionText.setText(this.context.getString(2131231533));
        // A new listener is made on every bind, so a recycled button always reports the position
        // it currently shows.
        viewHolder.actionButton.setOnClickListener(new ItemClickListener(this, position));
        int status = order.getStatus();
        TextView statusView = viewHolder.statusView;
        // Status mapping: -2 is the fail stamp, -1 the end stamp, 2 the completed-deal stamp and 3
        // the expired stamp. 0, 1 and any other value get a plain white background. Every branch
        // sets a background, so a recycled row never keeps an old stamp.
        switch(status) {
        case -2:
            statusView.setBackgroundResource(R.drawable.stamp_fail);
            break;
        case -1:
            statusView.setBackgroundResource(R.drawable.stamp_end);
            break;
        case 0:
        case 1:
        default:
            statusView.setBackgroundResource(R.color.white);
            break;
        case 2:
            statusView.setBackgroundResource(R.drawable.stamp_complete_deal);
            break;
        case 3:
            statusView.setBackgroundResource(R.drawable.stamp_expired);
        }

        // Status -2 hides the action button. Every other status sets it back to
        // VISIBLE, which a recycled row needs.
        if (order.getStatus() == -2) {
            viewHolder.actionButton.setVisibility(View.GONE);
        } else {
            viewHolder.actionButton.setVisibility(View.VISIBLE);
        }

        return cv;
    }

    @Override
    public final void clearItems() {
        if (this.orders != null) {
            this.orders.clear();
        }

    }

    @Override
    public final int getCount() {
        // With a null list the count is 0, so the list asks for no rows.
        return this.orders != null ? this.orders.size() : 0;
    }

    protected LendOrderAdapter() {
        super(null);
    }
}

/*
 * Adapter for LendOrder rows in item_lend_order. It also holds the static bindItem, which fills a
 * LendOrderViewHolder from any ILoanBody and is shared with BorrowOrderAdapter. getView inflates a
 * row only when none is recycled, keeps its holder in the row's tag, and then calls bindItem.
 */
package com.welratra.wallet.ui.my.loan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.ILoanBody;
import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.common.ListBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public final class LendOrderAdapter extends ListBaseAdapter {

    private LendOrderViewHolder holder;
    public List<LendOrder> orders;

    public LendOrderAdapter(Context context) {
        super(context);
        orders = new ArrayList<LendOrder>();
    }

    @Override
    public int getCount() {
        return (orders != null ? orders.size() : 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lend_order, parent, false);
            holder = new LendOrderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LendOrderViewHolder) convertView.getTag();
        }

        LendOrderViewHolder holder2 = holder;
        ILoanBody order = orders.get(position);
        bindItem(context, holder2, order);

        return convertView;
    }

    @Override
    public void clearItems() {
        if (orders != null)
            orders.clear();
    }

    /**
     * Needs a non-null sender from getFrom, since its id, credit level and tag name are all read.
     * context supplies the string templates.
     */
    static public void bindItem(Context context, LendOrderViewHolder holder, ILoanBody order) {
        User user = order.getFrom();
        holder.userPicture.setUser(user);
        String name = order.getFrom().getTagName();
        // A null tag name is shown as the fixed anonymous label.
        if (name == null)
            name = "匿名";
        holder.nameText.setText(name);
        {
            RatingBar ratingBar = holder.ratingBar;
            // Users with an id of 0 or less get no rating bar at all.
            if (user.getId() > 0) {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setMax(5);
                // 按信用等级设置评分
                int level = (int) user.getCreditLevel();
                // The cast binds to level, so this is integer division. Credit level 45 gives 45 /
                // 20 = 2, plus 1 = 3 stars, and levels 0 to 19 give 1 star.
                int rating = (int) (float) level / 20 + 1;
                ratingBar.setRating(rating);
            } else {
                ratingBar.setVisibility(View.GONE);
            }
        }
        // The rate goes through formatSmartDecimal before it is put in the adjective_rate
        // template. The lifetime below is inserted as a plain number.
        String rate = context.getString(R.string.adjective_rate, NumberFormatter.formatSmartDecimal(order.getInterestRate()));

        String period = context.getString(R.string.adjective_repayment_of_period, String.valueOf(order.getLifetime()));
        String repayStr = order.getRepaymentTypeFormatStr(context);
        // Lend orders label the amount "剩余", and any other order gets "还需".
        String remain = (order.isLend() ? "剩余" : "还需");

        holder.remainLabel.setText(remain);
        holder.rateText.setText(rate);
        holder.lifetimeText.setText(period);
        holder.repaymentTypeText.setText(repayStr);
        double amount = order.getAmount();
        double filled = order.getFilled();
        // The amount shown is what is still unfilled: an amount of 5000 with 1200 filled shows
        // 3800.
        holder.amountText.setText(NumberFormatter.formatShortDecimal(amount - filled));
    }
}

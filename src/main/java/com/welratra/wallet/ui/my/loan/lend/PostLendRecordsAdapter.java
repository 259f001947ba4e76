/*
 * List adapter for current lend orders with two row layouts chosen by section tag. Section 0 rows
 * show the amount wanted with rate, term, repayment type and date. Other sections show the
 * unfilled remainder, lender count and either the time until expiry or an ongoing label when a
 * repaying loan exists. Every row gets the repayment range, an optional phone row and a click that
 * opens the order detail.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.device.ServerTimeSync;
import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;

final class PostLendRecordsAdapter extends SectionedListAdapter {

    PostLendRecordsAdapter(PostLendRecordsFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected final void bindItem(ViewHolder holder, TaggedValue i) {
        // The tag both selects the layout in getItemLayoutId and chooses the field set filled
        // below, so the two must agree.
        int section = i.tag;
        LendOrder order = (LendOrder) i.value;
        String amountString = NumberFormatter.formatShortDecimal(order.getAmount());
        holder.setText(R.id.amount, amountString);
        String paybackAmount = order.getRange(context);
        TextView moneyRange = (TextView) holder.findView(R.id.money_range);
        moneyRange.setText(paybackAmount);

        // The click handler is set before the branch, so rows of every section open the order
        // detail in TYPE_B mode.
        holder.view.setOnClickListener(new OrderDetailOpenListener(this, order));

        // Section 0 uses the requesting layout; any other tag is bound as an active order.
        if (section == 0) {
            holder.setText(R.id.amount_type_text, "要借(元)");
            // The interest rate goes through formatSmartDecimal into the rate string resource.
            String interestRatePercent = context.getString(R.string.order_interest_rate, NumberFormatter.formatSmartDecimal(order.getInterestRate()));
            // The lifetime is inserted as plain text with String.valueOf, with no number
            // formatting.
            String lifetimePostYearPercent = context.getString(R.string.lifetime_percent_update, String.valueOf(order.getLifetime()));
            String repaymentTypeString = order.getRepaymentTypeFormatStr(context);
            String loanDateStrStr = DateUtils.formatDate(order.getCreatedTime());
            holder.setText(R.id.interest_rate, interestRatePercent);
            holder.setText(R.id.lifetime_percent, lifetimePostYearPercent);
            holder.setText(R.id.repayment_type, repaymentTypeString);
            holder.setText(R.id.loan_date, loanDateStrStr);
        } else {
            holder.setText(R.id.amount_type_text, "剩余(元)");
            /**剩余借款*/
            double amountCompare = order.getAmount() - order.getFilled();
            // The remainder is amount minus filled: 1000 with 250 filled shows 750.
            String amountCompareFCurrencyString = NumberFormatter.formatShortDecimal(amountCompare);
            // Remaining time is expiry minus the synced server clock, not the device clock: expiry
            // one hour ahead gives 3600000 ms; a past expiry gives a negative value.
            long expireTime = order.getExpireTime() - ServerTimeSync.getCurrentTimeMillis();
            String orderAgeString = DateUtils.formatTimeAgo(context, expireTime);
            // Despite its name, this string is the lender-count text, shown in the rents view.
            String amountRest = context.getString(R.string.v2_rent_amount, order.getLoanerCount());
            holder.setText(R.id.amount_compare, amountCompareFCurrencyString);
            holder.setText(R.id.order_age, orderAgeString);

            holder.setText(R.id.rents, amountRest);
            // With a repaying loan the age label switches to the ongoing text and the countdown
            // view is hidden; otherwise the age label text is set and the countdown is shown
            // again.
            if (order.hasRepaingLoan()) {
                holder.setText(R.id.order_age_text, fragment.getResources().getString(R.string.ongoing_activity_text_2));
                holder.findView(R.id.order_age).setVisibility(View.GONE);
            } else {
                holder.setText(R.id.order_age_text, fragment.getResources().getString(R.string.order_age_text));
                holder.findView(R.id.order_age).setVisibility(View.VISIBLE);
            }
        }


        // The phone row appears only for loan type 1 with a non-empty getToStr value; otherwise it
        // is set to GONE for both sections.
        String cellPhone = order.getToStr(context);
        if(order.getLoanType() == 1 && !TextUtils.isEmpty(cellPhone)) {
            holder.findView(R.id.ll_loan_phone).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_loan_to,cellPhone);
        } else {
            holder.findView(R.id.ll_loan_phone).setVisibility(View.GONE);
        }
    }

    @Override
    protected final int getItemLayoutId(int viewType) {
        // View type 0 is the requesting layout and 1 the active layout; any other type gets 0.
        switch (viewType) {
            case 0:
                return R.layout.v2_post_lend_order_requesting_list_item;
            case 1:
                return R.layout.v2_post_lend_order_active_list_item;
        }
        return 0;
    }

    final PostLendRecordsFragment fragment;
}

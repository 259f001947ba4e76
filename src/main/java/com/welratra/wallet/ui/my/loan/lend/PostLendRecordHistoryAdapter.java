/*
 * List adapter for the lend order history: each row shows the order amount, the unfilled
 * remainder, status, creation date, either the refusal reason or the lender count, and a phone row
 * when one applies, and tapping the row opens the order detail screen. Only section type 0 has a
 * layout.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.LendOrder;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;

final class PostLendRecordHistoryAdapter extends SectionedListAdapter {

    PostLendRecordHistoryAdapter(PostLendRecordHistoryListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected final void bindItem(ViewHolder holder, TaggedValue typeValue) {
        View.OnClickListener listener1 = new HistoryOrderDetailAListener(this, (LendOrder) typeValue.value);
        final LendOrder order = (LendOrder) typeValue.value;
        // The repayment range text is built by the order from the context.
        String paybackAmount = order.getRange(context);
        TextView moneyRange = (TextView) holder.findView(R.id.money_range);
        moneyRange.setText(paybackAmount);
        // The remainder is the order amount minus the filled part: an amount of 1000 with 400
        // filled shows 600.
        double amount = (order.getAmount() - order.getFilled());
        // The lender-count text is built from the order's getLoanerCount through a format string.
        String borrow = context.getString(R.string.v2_rent_amount, order.getLoanerCount());
        String loanDateStrStr = DateUtils.formatDate(order.getCreatedTime());

        final String amountText = NumberFormatter.formatShortDecimal(order.getAmount());
        final String amountRestText = NumberFormatter.formatShortDecimal(amount);

        holder.setText(R.id.amount, amountText);
        // The label next to the remainder is fixed to "还差(元)".
        holder.setText(R.id.amount_type_text, "还差(元)");
        holder.setText(R.id.amount_compare, amountRestText);

        holder.setText(R.id.order_status, order.getStatusStr());

        holder.setText(R.id.create_date, loanDateStrStr);
        // Status -2 puts the refusal reason in the rents view; any other status puts the
        // lender-count text there.
        if  (order.getStatus() == -2){
            ((TextView) holder.findView(R.id.rents)).setText(order.getReasonForRefusing());
        }
        else
        ((TextView) holder.findView(R.id.rents)).setText(borrow);

        String cellPhone = order.getToStr(context);
        // The phone row appears only for loan type 1 with a non-empty getToStr value; in every
        // other case it is set to GONE, so it stays hidden whatever state the view held before.
        if(order.getLoanType() == 1 && !TextUtils.isEmpty(cellPhone)) {
            holder.findView(R.id.ll_loan_phone).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_loan_to,cellPhone);
        } else {
            holder.findView(R.id.ll_loan_phone).setVisibility(View.GONE);
        }

        holder.view.setOnClickListener(listener1);



        View.OnClickListener listener = new HistoryOrderDetailBListener(this, (LendOrder) typeValue.value);

        holder.view.setOnClickListener(listener);
    }

    @Override
    protected final int getItemLayoutId(int sectionType) {
        switch (sectionType) {
            case 0:
                return R.layout.v2_my_loanout_activity_histroy_order_list_item;
        }
        return 0;
    }

    final PostLendRecordHistoryListFragment fragment;
}

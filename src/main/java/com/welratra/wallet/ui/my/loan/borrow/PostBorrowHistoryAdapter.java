/*
 * Binds rows of the borrow order history list. Each BorrowOrder in section 0 shows its range,
 * total, unfilled remainder, status and creation date, plus either a lender count or a refusal
 * reason and an optional recipient line. Each row also gets a click listener that opens the order
 * detail screen.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;

final class PostBorrowHistoryAdapter extends SectionedListAdapter {
    final PostBorrowHistoryListFragment fragment;

    PostBorrowHistoryAdapter(PostBorrowHistoryListFragment arg0, Context arg1) {
        super(arg1);
        fragment = arg0;
    }

    @Override
    protected final int getItemLayoutId(int section) {
        switch (section) {
            case 0: return R.layout.item_qzg_history_order;
        }
        // Sections other than 0 yield layout id 0.
        return 0;
    }

    @Override
    protected final void bindItem(ViewHolder holder, TaggedValue item) {
        BorrowOrder order = ((BorrowOrder) item.value);

        String range = order.getRange(context);
        ((TextView) holder.findView(R.id.tv_range)).setText(range);

        String totalYuan = NumberFormatter.formatShortDecimal(order.getAmount());
        // The remainder is amount minus filled, so an order of 1000 with 300 filled shows 700.
        String remainingAmount = NumberFormatter.formatShortDecimal(order.getAmount() - order.getFilled());
        String lenderCount = context.getString(R.string.format_lender_count, order.getLoanerCount());
        String createTime = DateUtils.formatDate(order.getCreatedTime());

        holder.setText(R.id.tv_total_yuan, totalYuan);
        // The label is a fixed literal rather than a string resource.
        holder.setText(R.id.left_tag, "还差(元)");
        holder.setText(R.id.tv_remaining_amount, remainingAmount);
        holder.setText(R.id.tv_status, order.getStatusStr());
        holder.setText(R.id.tv_created_time, createTime);

        // The lender count slot is reused: when getStatus() returns -2 it holds
        // getReasonForRefusing() instead.
        if(order.getStatus() == -2){
            ((TextView) holder.findView(R.id.tv_lender_count)).setText(order.getReasonForRefusing());
        } else {
            ((TextView) holder.findView(R.id.tv_lender_count)).setText(lenderCount);
        }

        String toName = order.getToStr(context);
        // The recipient row appears only for loan type 1 with a non-empty name. Both branches set
        // visibility, so the row never keeps what an earlier bind left.
        if(order.getLoanType() ==1 && !TextUtils.isEmpty(toName)){
            holder.findView(R.id.cont_to).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_to, toName);
        }else{
            holder.findView(R.id.cont_to).setVisibility(View.GONE);
        }
        holder.view.setOnClickListener(new PostBorrowHistoryOrderClickListener(this, order));

    }

}

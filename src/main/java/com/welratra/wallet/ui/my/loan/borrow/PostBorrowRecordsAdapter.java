/*
 * Binds rows of the current borrow records list: sections 0 and 1 use one order layout and section
 * 2 uses a checking layout. Items may hold a BorrowOrder or a QzgOrder, and a QzgOrder is
 * converted first so one binding path serves both. Each row gets its total and range,
 * section-specific fields, an optional recipient line, and a click listener carrying the
 * precomputed detail type.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DateUtils;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.device.ServerTimeSync;
import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;
import com.welratra.wallet.ui.app.friendmoney.OrderDetailType;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;

final class PostBorrowRecordsAdapter extends SectionedListAdapter {
    final PostBorrowRecordsFragment fragment;

    PostBorrowRecordsAdapter(PostBorrowRecordsFragment arg0, Context arg1) {
        super(arg1);
        fragment = arg0;
    }

    @Override
    protected final int getItemLayoutId(int section) {
        switch (section) {
            case 0:
            case 1:
                return R.layout.item_qzg_order;
            case 2:
                return R.layout.item_qzg_order_checking;
        }
        // Sections outside 0 to 2 yield layout id 0.
        return 0;
    }

    @Override
    protected final void bindItem(ViewHolder holder, TaggedValue item) {
        // The item's tag is the section it belongs to and decides which fields are filled below.
        int section = item.tag;

        // QzgOrder values are converted with BorrowOrder.valueOf(..., false); a value of any other
        // type throws ClassCastException.
        final BorrowOrder order =
                item.value instanceof BorrowOrder ? (BorrowOrder) item.value :
                        BorrowOrder.valueOf((QzgOrder) item.value, false);

        String totalYuan = NumberFormatter.formatShortDecimal(order.getAmount());
        holder.setText(R.id.tv_total_yuan, totalYuan);

        String range = order.getRange(context);
        ((TextView) holder.findView(R.id.tv_range)).setText(range);

        // Computed before the section branch, so the click listener gets the type for every
        // section.
        int type = OrderDetailType.DEFAULT;
        if (order.getExtra() != null) type = OrderDetailType.EXTRA;

        // sections 0 and 1 show the request terms, the others the remaining amount
        if (section != 0 && section != 1) {
            holder.setText(R.id.left_tag, "还差(元)");
            // The unfilled remainder: an order of 1000 with 300 filled shows 700.
            String remainingAmount = NumberFormatter.formatShortDecimal(order.getAmount() - order.getFilled());

            // Time left until expiry, measured by server time; an already expired order gives a
            // negative value, which is passed to formatTimeAgo as is. Orders with an extra get
            // empty expiry text.
            long remainingTime = order.getExpireTime() - ServerTimeSync.getCurrentTimeMillis();
            String expireText = order.getExtra() != null ? "" : DateUtils.formatTimeAgo(context, remainingTime);

            String lenderCount = context.getString(R.string.format_lender_count, order.getLoanerCount());
            holder.setText(R.id.tv_remaining_amount, remainingAmount);
            holder.setText(R.id.tv_expire_time, expireText);
            holder.setText(R.id.tv_lender_count, lenderCount);

            // Orders with a repaying loan show the borrow-again status and hide the expiry.
            // Visibility is set in both branches, so it never depends on an earlier bind.
            if(order.hasRepaingLoan()){
                String status = fragment.getResources().getString(R.string.borrow_again);
                holder.setText(R.id.tv_order_status, status);
                holder.findView(R.id.tv_expire_time).setVisibility(View.GONE);
            }else{
                String status = fragment.getResources().getString(R.string.active);
                holder.setText(R.id.tv_order_status, status);
                holder.findView(R.id.tv_expire_time).setVisibility(View.VISIBLE);
            }
        } else {
            holder.setText(R.id.left_tag, "要借(元)");
            String apr = context.getString(R.string.format_apr, NumberFormatter.formatSmartDecimal(order.getInterestRate()));
            String lifeTime = context.getString(R.string.format_lifetime, String.valueOf(order.getLifetime()));
            String repaymentType = order.getRepaymentTypeFormatStr(context);
            String createdTime = DateUtils.formatDate(order.getCreatedTime());

            holder.setText(R.id.tv_apr, apr);
            holder.setText(R.id.tv_lifetime, lifeTime);
            holder.setText(R.id.repayment_type, repaymentType);
            holder.setText(R.id.tv_post_time, createdTime);
        }
        // Setting the listener replaces any previous one, so each bind leaves the row pointing at
        // its current order and type.
        holder.view.setOnClickListener(new PostBorrowRecordsOrderClickListener(this, order, type));

        String toName = order.getToStr(context);
        if(order.getLoanType() ==1 && !TextUtils.isEmpty(toName)){
            holder.findView(R.id.cont_to).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_to, toName);
        }else{
            holder.findView(R.id.cont_to).setVisibility(View.GONE);
        }

    }
}

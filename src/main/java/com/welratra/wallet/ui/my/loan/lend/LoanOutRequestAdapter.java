/*
 * Adapter for the lend-side request history, mixing two row kinds in one layout: Loan rows are
 * marked as lent out with a fixed failed-review status and open the loan management screen, and
 * BorrowRequest rows are marked as borrow requests, show the request's own status text and open
 * through BorrowRequestClickListener. User fields come from the static helpers of
 * LoanInRecordsFragment.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;
import com.welratra.wallet.ui.my.loan.borrow.LoanInRecordsFragment;

final class LoanOutRequestAdapter extends SectionedListAdapter {
    LoanOutRequestAdapter(LoanOutHistoryRequestListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected final void bindItem(ViewHolder holder, TaggedValue typeValue) {
        // Row kind is chosen by the runtime type of the value; any value that is not a Loan is
        // cast to BorrowRequest in the else branch.
        if (typeValue.value instanceof Loan) {
            Loan loan = (Loan) typeValue.value;

            holder.setText(R.id.type, "贷出");
            // The user notes view is hidden for both row kinds.
            holder.findView(R.id.user_tips).setVisibility(View.GONE);// 用户备注

            // For a loan the user shown is the loan's getTo user.
            LoanInRecordsFragment.bindUserItem(holder, loan.getTo());

            // The borrowing time label is the string resource followed directly by the formatted
            // creation date.
            String loanTime = com.welratra.wallet.device.DateUtils.formatDate(loan.getCreatedTime());
            String timeText = context.getString(R.string.borrowing_time) + loanTime;

            holder.setText(R.id.time,timeText);
            holder.setText(R.id.record_amount, NumberFormatter.formatShortDecimal(loan.getAmount()));

            // Loan rows always show the status view with the fixed text "审核失败", whatever the
            // loan's own state.
            TextView textView = (TextView) holder.findView(R.id.status);
            textView.setVisibility(View.VISIBLE);
            textView.setText("审核失败");

            // Tapping a loan row opens the loan management screen for that loan's id.
            View.OnClickListener listener = new LoanManagerOpenListener(this, loan);
            holder.view.setOnClickListener(listener);


        } else {
            holder.setText(R.id.type, "要借");
            // For a request the user shown is the request's getFrom user, and the amount and other
            // request fields are filled by bindRequestItem.
            BorrowRequest request = (BorrowRequest) typeValue.value;

            LoanInRecordsFragment.bindUserItem(holder, request.getFrom());
            LoanInRecordsFragment.bindRequestItem(holder, request, context);

            holder.findView(R.id.user_tips).setVisibility(View.GONE);// 用户备注

            TextView textView = (TextView) holder.findView(R.id.status);
            textView.setVisibility(View.VISIBLE);// 状态
            // The status view is made visible and given the request's own status string.
            textView.setText(request.getStatusStr());

            // Tapping a request row goes through BorrowRequestClickListener, which picks the
            // screen from the request's state.
            View.OnClickListener listener = new BorrowRequestClickListener(this, request);
            holder.view.setOnClickListener(listener);


        }
    }

    @Override
    protected final int getItemLayoutId(int sectionType) {
        // Section types 0 and 1 share one layout; any other type gets 0.
        switch (sectionType) {
            case 0:
            case 1:
                return R.layout.v2_post_loan_out_records_list_item;
        }
        return 0;
    }

    final LoanOutHistoryRequestListFragment fragment;

}

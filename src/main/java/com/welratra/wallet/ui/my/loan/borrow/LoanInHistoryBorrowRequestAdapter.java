/*
 * Binds rows of the historical borrow request list. Each item is a BorrowRequest drawn in one
 * layout for section 0. The user and request fields are filled by static helpers on
 * LoanInRecordsFragment, a status line is shown, and each row gets a click listener that chooses
 * the detail screen.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;

final class LoanInHistoryBorrowRequestAdapter extends SectionedListAdapter {
	final LoanInHistoryBorrowRequestListFragment fragment;
	LoanInHistoryBorrowRequestAdapter(LoanInHistoryBorrowRequestListFragment arg0, Context context) {
		super(context);
		fragment = arg0;
	}
	@Override
	protected final int getItemLayoutId(int section) {
		switch (section) {
		case 0: return R.layout.item_loan_in_borrow_request;
		}
		// Any section other than 0 yields layout id 0.
		return 0;
	}
	@Override
	protected final void bindItem(ViewHolder holder, TaggedValue item) {
        final BorrowRequest request = (BorrowRequest) item.value;
        // The shared row layout has a checkbox, and history rows hide it.
        holder.findView(R.id.checkbox).setVisibility(View.GONE);
		LoanInRecordsFragment.bindUserItem(holder, request.getTo());
		LoanInRecordsFragment.bindRequestItem(holder, request, context);
		TextView tvStatus = (TextView) holder.findView(R.id.tv_request_status);
		tvStatus.setVisibility(View.VISIBLE);
		tvStatus.setText(request.getStatusStr());

		holder.view.setOnClickListener(new LoanInHistoryBorrowRequestClickListener(this, request));
	}
}

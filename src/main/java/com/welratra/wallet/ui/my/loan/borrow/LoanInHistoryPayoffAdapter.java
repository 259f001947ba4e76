/*
 * Binds rows of the paid-off borrowed loan history. Each Loan in section 0 shows the lender's name
 * and picture, the common payoff fields filled by LoanOutHistoryPayoffListFragment, and a
 * repayment summary line. It also gets a click listener that opens the loan's management screen.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;
import com.welratra.wallet.ui.my.loan.lend.LoanOutHistoryPayoffListFragment;
import com.welratra.wallet.widget.UserPictureView;

final class LoanInHistoryPayoffAdapter extends SectionedListAdapter {
	final LoanInHistoryPayoffListFragment fragment;
	LoanInHistoryPayoffAdapter(LoanInHistoryPayoffListFragment arg0, Context context) {
		super(context);
		fragment = arg0;
	}
	@Override
	protected final int getItemLayoutId(int section) {
		switch (section) {
		case 0: return R.layout.item_loan_in_payoff;
		}
		// Sections other than 0 yield layout id 0.
		return 0;
	}
	@Override
	protected final void bindItem(ViewHolder holder, TaggedValue item) {
		final Loan loan = (Loan) item.value;
		User from = loan.getFrom();
		holder.setText(R.id.tv_from, from.getRealName());
		UserPictureView userPictureView = (UserPictureView) holder.findView(R.id.iv_from);
		userPictureView.setUser(from);

		LoanOutHistoryPayoffListFragment.bindPayoffItem(context, holder, loan);

		// The argument order must match the format string's placeholders: for 500 repaid, an
		// amount of 1000 and 20 interest repaid, the three formatted values go in as 500, 1000,
		// 20.
		holder.setText(R.id.tv_repayment_info, context.getString(R.string.format_repaying_info,
				NumberFormatter.formatShortDecimal(loan.getAmountRepaid()),
				NumberFormatter.formatShortDecimal(loan.getAmount()),
				NumberFormatter.formatShortDecimal(loan.getInterestRepaid())));
		holder.view.setOnClickListener(new LoanInHistoryPayoffClickListener(this, loan));
	}
}

/*
 * Filter that keeps only loans whose isPaidOff() is true; a non-Loan object makes the cast throw
 * ClassCastException.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataProvider.Filter;

final class LoanInHistoryPayoffFilter extends Filter {
	final LoanInHistoryPayoffListFragment fragment;
	LoanInHistoryPayoffFilter(LoanInHistoryPayoffListFragment arg0) {fragment = arg0;}
	@Override
	public final boolean isValid(Object object) {
		return ((Loan) object).isPaidOff();
	}
}

/*
 * Filter that keeps only borrow requests whose isHistory() is true; any object that is not a
 * BorrowRequest makes the cast throw ClassCastException.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.BorrowRequest;
import com.welratra.wallet.ndata.model.MDataProvider.Filter;

final class LoanInHistoryBorrowRequestFilter extends Filter {
	final LoanInHistoryBorrowRequestListFragment fragment;
	LoanInHistoryBorrowRequestFilter(LoanInHistoryBorrowRequestListFragment arg0) {fragment = arg0;}
	@Override
	public final boolean isValid(Object object) {
		return ((BorrowRequest) object).isHistory();
	}
}

/*
 * Filter that keeps QzgOrder objects whose isChecking() is true; it casts to QzgOrder, not
 * BorrowOrder, so other types throw ClassCastException.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.MDataProvider.Filter;
import com.welratra.wallet.ndata.model.qzg.QzgOrder;

final class PostBorrowRecordsCheckingFilter extends Filter {
	final PostBorrowRecordsFragment fragment;
	PostBorrowRecordsCheckingFilter(PostBorrowRecordsFragment arg0) {fragment = arg0;}
	@Override
	public final boolean isValid(Object object) {
		return ((QzgOrder) object).isChecking();
	}
}

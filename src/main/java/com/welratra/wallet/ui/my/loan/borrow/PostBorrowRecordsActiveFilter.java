/*
 * Filter that keeps borrow orders that are active, except those for which isQzgExtraNotActive() is
 * true; an order passes only when both conditions hold.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.BorrowOrder;
import com.welratra.wallet.ndata.model.MDataProvider.Filter;

final class PostBorrowRecordsActiveFilter extends Filter {
	final PostBorrowRecordsFragment fragment;
	PostBorrowRecordsActiveFilter(PostBorrowRecordsFragment arg0) {fragment = arg0;}
	@Override
	public final boolean isValid(Object object) {
		BorrowOrder order = ((BorrowOrder) object);
		return order.isActive() && !order.isQzgExtraNotActive();// and extra not active
	}
}

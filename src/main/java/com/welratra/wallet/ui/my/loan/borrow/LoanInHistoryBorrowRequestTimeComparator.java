/*
 * Orders borrow requests by creation time, newest first.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.BorrowRequest;

import java.util.Comparator;

final class LoanInHistoryBorrowRequestTimeComparator implements Comparator {
	final LoanInHistoryBorrowRequestListFragment fragment;
	LoanInHistoryBorrowRequestTimeComparator(LoanInHistoryBorrowRequestListFragment arg0) {fragment = arg0;}
	@Override
	@SuppressWarnings({"unchecked", "UnnecessaryUnboxing"})
	public final int compare(Object object1, Object object2) {
		BorrowRequest request1 = (BorrowRequest) object1;
		BorrowRequest request2 = (BorrowRequest) object2;
		// The arguments are swapped: for times 100 and 200, compare(100, 200) returns
		// Long(200).compareTo(100), a positive value, so 200 sorts first.
		return new Long(request2.getCreatedTime()).compareTo(request1.getCreatedTime());
	}
}

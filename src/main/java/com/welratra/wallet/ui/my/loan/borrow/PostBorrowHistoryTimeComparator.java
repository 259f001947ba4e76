/*
 * Orders borrow orders by creation time, newest first. Comparing the second order's time to the
 * first's means times 100 and 200 yield a positive result, so 200 sorts first.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.BorrowOrder;

import java.util.Comparator;

final class PostBorrowHistoryTimeComparator implements Comparator {
	final PostBorrowHistoryListFragment fragment;
	PostBorrowHistoryTimeComparator(PostBorrowHistoryListFragment arg0) {fragment = arg0;}
	@Override
	@SuppressWarnings({"unchecked", "UnnecessaryUnboxing"})
	public final int compare(Object object1, Object object2) {
		BorrowOrder order1 = (BorrowOrder) object1;
		BorrowOrder order2 = (BorrowOrder) object2;
		return new Long(order2.getCreatedTime()).compareTo(order1.getCreatedTime());
	}
}

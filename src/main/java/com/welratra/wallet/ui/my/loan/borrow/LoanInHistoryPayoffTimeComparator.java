/*
 * Orders loans by creation time, newest first: the second loan's time is compared against the
 * first, so a loan created at 200 sorts ahead of one created at 100.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.Loan;

import java.util.Comparator;

final class LoanInHistoryPayoffTimeComparator implements Comparator {
	final LoanInHistoryPayoffListFragment fragment;
	LoanInHistoryPayoffTimeComparator(LoanInHistoryPayoffListFragment arg0) {fragment = arg0;}
	@Override
	@SuppressWarnings({"unchecked", "UnnecessaryUnboxing"})
	public final int compare(Object object1, Object object2) {
		Loan loan1 = (Loan) object1;
		Loan loan2 = (Loan) object2;
		return new Long(loan2.getCreatedTime()).compareTo(loan1.getCreatedTime());
	}
}

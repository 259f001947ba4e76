/*
 * Orders loans by repayment date, earliest first, unlike the creation-time comparators here: dates
 * 100 and 200 give Long(100).compareTo(200), a negative value, so 100 comes first.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.Loan;

import java.util.Comparator;

final class LoanInRecordsRepayDateComparator implements Comparator {
	final LoanInRecordsFragment fragment;
	LoanInRecordsRepayDateComparator(LoanInRecordsFragment arg0) {fragment = arg0;}
	@Override
	@SuppressWarnings({"unchecked", "UnnecessaryUnboxing"})
	public final int compare(Object object1, Object object2) {
		Loan loan1 = (Loan) object1;
		Loan loan2 = (Loan) object2;
		return new Long(loan1.getRepayDate()).compareTo(loan2.getRepayDate());
	}
}

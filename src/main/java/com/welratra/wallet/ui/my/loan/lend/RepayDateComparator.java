/*
 * Comparator that orders loans by repay date, earliest first.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.Loan;

import java.util.Comparator;

final class RepayDateComparator implements Comparator {
    final LoanOutRecordsFragment fragment;
    RepayDateComparator(LoanOutRecordsFragment that) {
        fragment = that;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Loan mCommentData1 = (Loan) o1;
        Loan mCommentData2 = (Loan) o2;
        // Long.compareTo returns -1, 0 or 1 and cannot overflow the way subtracting two longs
        // could; for example, dates 100 and 200 give -1.
        return new Long(mCommentData1.getRepayDate()).compareTo(mCommentData2.getRepayDate());
    }
}

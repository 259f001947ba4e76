/*
 * Filter that keeps only loans whose isGoing() is true; passing anything other than a Loan throws
 * ClassCastException at the cast.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataProvider.Filter;

final class LoanInRecordsGoingFilter extends Filter {
    final LoanInRecordsFragment fragment;

    LoanInRecordsGoingFilter(LoanInRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object entity) {
        return ((Loan) entity).isGoing();
    }
}

/*
 * Filter predicate that passes a loan only when isOverduePayment() is true; each element is cast
 * to Loan before the check.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataProvider.Filter;

final class OverduePaymentFilter extends Filter {
    final LoanInRecordsFragment fragment;

    OverduePaymentFilter(final LoanInRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(final Object o) {
        return ((Loan)o).isOverduePayment();
    }
}

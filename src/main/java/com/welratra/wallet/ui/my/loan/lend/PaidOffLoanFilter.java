/*
 * Filter that keeps only loans whose isPaidOff returns true; each item is cast to Loan.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataProvider;

final class PaidOffLoanFilter extends MDataProvider.Filter {
    PaidOffLoanFilter(LoanOutHistoryPayoffListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object object) {
        return ((Loan) object).isPaidOff();
    }

    final LoanOutHistoryPayoffListFragment fragment;
}

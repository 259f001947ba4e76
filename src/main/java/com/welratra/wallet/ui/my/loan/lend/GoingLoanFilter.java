/*
 * Filter for an MDataProvider that keeps only loans whose isGoing() returns true.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataProvider;

final class GoingLoanFilter extends MDataProvider.Filter {
    final LoanOutRecordsFragment fragment;

    GoingLoanFilter(LoanOutRecordsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object loan) {
        // The cast assumes the provider hands it Loan objects only; anything else throws
        // ClassCastException.
        return ((Loan) loan).isGoing();
    }
}

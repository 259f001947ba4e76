/*
 * Filter that keeps only loans whose isSignedDenied returns true; each item is cast to Loan.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataProvider;

final class SignedDeniedLoanFilter extends MDataProvider.Filter {
    SignedDeniedLoanFilter(LoanOutHistoryRequestListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object object) {
        return ((Loan) object).isSignedDenied();
    }

    final LoanOutHistoryRequestListFragment fragment;
}

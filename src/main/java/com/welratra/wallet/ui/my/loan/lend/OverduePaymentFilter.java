/*
 * Filter that keeps only loans whose isOverduePayment returns true; each item is cast to Loan.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataProvider;

final class OverduePaymentFilter extends MDataProvider.Filter {
    OverduePaymentFilter(LoanOutRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isValid(Object object) {
        return ((Loan) object).isOverduePayment();
    }

    final LoanOutRecordsFragment fragment;
}

/*
 * Totalizer that gives each loan's getShouldPay() value as its amount, the figure a provider adds
 * up for its section; elements must be Loan instances.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataProvider.Totalizer;

final class LoanShouldPayAmountTotalizer extends Totalizer {
    final LoanInRecordsFragment fragment;

    LoanShouldPayAmountTotalizer(final LoanInRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final double getAmout(final Object o) {
        return ((Loan)o).getShouldPay();
    }
}

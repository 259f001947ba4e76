/*
 * Totalizer that reports a loan's getShouldPay() as its amount, the same value
 * LoanShouldPayAmountTotalizer returns.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataProvider.Totalizer;

final class ShouldPayTotalizer extends Totalizer {
    final LoanInRecordsFragment fragment;

    ShouldPayTotalizer(final LoanInRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final double getAmout(final Object o) {
        return ((Loan)o).getShouldPay();
    }
}

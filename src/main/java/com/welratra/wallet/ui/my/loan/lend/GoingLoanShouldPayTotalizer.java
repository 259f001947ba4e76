/*
 * Totalizer for an MDataProvider that adds up each loan's should-pay amount.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataProvider;

final class GoingLoanShouldPayTotalizer extends MDataProvider.Totalizer {
    final LoanOutRecordsFragment fragment;

    @Override
    public final double getAmout(Object object) {
        // The cast assumes every summed object is a Loan; anything else throws ClassCastException.
        return ((Loan) object).getShouldPay();
    }

    GoingLoanShouldPayTotalizer(LoanOutRecordsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

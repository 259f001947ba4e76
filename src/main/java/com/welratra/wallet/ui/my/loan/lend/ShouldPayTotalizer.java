/*
 * Totalizer whose per-item amount is the loan's getShouldPay value; each item is cast to Loan.
 */
package com.welratra.wallet.ui.my.loan.lend;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.MDataProvider;

final class ShouldPayTotalizer extends MDataProvider.Totalizer {
    ShouldPayTotalizer(LoanOutRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final double getAmout(Object i) {
        return ((Loan) i).getShouldPay();
    }

    final LoanOutRecordsFragment fragment;
}

/*
 * Click handler that opens LoanManagerTimeActivity for the loan bound to its row, using the
 * adapter's context, the loan id and the flag false.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.view.View;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ui.my.loan.LoanManagerTimeActivity;

final class LoanInHistoryPayoffClickListener implements View.OnClickListener {
    final LoanInHistoryPayoffAdapter adapter;
    final Loan loan;

    LoanInHistoryPayoffClickListener(LoanInHistoryPayoffAdapter adapter, Loan loan) {
        this.adapter = adapter;
        this.loan = loan;
    }

    @Override
    public final void onClick(View v) {
        LoanManagerTimeActivity.launch(adapter.context, loan.getId(), false);
    }
}

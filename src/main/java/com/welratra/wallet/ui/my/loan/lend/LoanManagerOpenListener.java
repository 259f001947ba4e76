/*
 * Click handler for a loan row in the request adapter; it opens the loan management screen for
 * that loan's id with the adapter's context and a true flag.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.view.View;

import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ui.my.loan.LoanManagerTimeActivity;

final class LoanManagerOpenListener implements View.OnClickListener {
    LoanManagerOpenListener(LoanOutRequestAdapter adapter, Loan loan) {
        this.adapter = adapter;
        this.loan = loan;
    }

    @Override
    public final void onClick(View v) {
        LoanManagerTimeActivity.launch(adapter.context, loan.getId(), true);
    }

    final LoanOutRequestAdapter adapter;
    final Loan loan;
}

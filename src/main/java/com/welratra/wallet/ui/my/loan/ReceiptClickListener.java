/*
 * Opens the receipt screen for the activity's current loan id.
 */
package com.welratra.wallet.ui.my.loan;

import android.view.View;

import com.welratra.wallet.ui.my.loan.subpage.ReceiptActivity;

final class ReceiptClickListener
        implements View.OnClickListener {

    final LoanManagerTimeActivity activity;

    ReceiptClickListener(LoanManagerTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // loanId is read at click time, so the click opens whatever loan the activity holds then.
        ReceiptActivity.start(activity, activity.loanId);
    }

}

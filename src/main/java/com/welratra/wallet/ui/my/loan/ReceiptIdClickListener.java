/*
 * Opens the receipt screen through its deferred entry point for the request id fixed when the
 * listener was built.
 */
package com.welratra.wallet.ui.my.loan;

import android.view.View;

import com.welratra.wallet.ui.my.loan.subpage.ReceiptActivity;

final class ReceiptIdClickListener
        implements View.OnClickListener {

    final LoanManagerTimeActivity activity;
    final long requestId;

    ReceiptIdClickListener(LoanManagerTimeActivity activity, long requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public void onClick(View v) {
        // Uses the captured requestId, not any value the activity holds at click time.
        ReceiptActivity.startDeferred(activity, requestId);
    }

}

package com.welratra.wallet.ui.my.loan.subpage;

import android.view.View;

/**
 * Click handler that calls back into the owning ReceiptActivity.
 */
final class ReceiptClickListener implements View.OnClickListener {

    final ReceiptActivity activity;


    ReceiptClickListener(ReceiptActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        // Runs on every click and has no guard against repeated taps.
        activity.loadContract();
    }
}

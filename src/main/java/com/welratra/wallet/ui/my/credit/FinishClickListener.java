/*
 * Closes the CreditDealActivity it was built with whenever its view is clicked.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    final CreditDealActivity activity;

    FinishClickListener(CreditDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}

/*
 * Reloads the loan timeline data when the overlay hint is dismissed.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.ui.common.hint.DismissCallback;

final class LoanTimeRetryListener
        implements DismissCallback {

    final LoanManagerTimeActivity activity;

    LoanTimeRetryListener(LoanManagerTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.loadData();
    }

}

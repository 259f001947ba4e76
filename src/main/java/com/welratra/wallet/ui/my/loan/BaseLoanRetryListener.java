/*
 * Starts the screen's data load when the overlay hint is dismissed, by calling the activity's
 * abstract loadData.
 */
package com.welratra.wallet.ui.my.loan;

import com.welratra.wallet.ui.common.hint.DismissCallback;

final class BaseLoanRetryListener
        implements DismissCallback {

    final BaseLoanActivity activity;

    BaseLoanRetryListener(BaseLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.loadData();
    }

}

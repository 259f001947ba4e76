/*
 * Retry action for the empty-list hint that DealRecordStateListener builds; a click asks the
 * activity's data set to refresh again.
 */
package com.welratra.wallet.ui.my.record;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {

    final DealRecordStateListener stateListener;

    RetryClickListener(final DealRecordStateListener stateListener) {
        this.stateListener = stateListener;
    }

    @Override
    public final void onClick(View view) {
        this.stateListener.activity.dataSet.refresh();
    }
}

/*
 * Retry handler for the detail screen's hint view; a click reruns loadRecord, which still needs a
 * current account and a nonzero id.
 */
package com.welratra.wallet.ui.my.record;

import android.view.View;

final class InfoRetryListener implements View.OnClickListener {

    final MyDealRecordInfoActivity activity;

    InfoRetryListener(final MyDealRecordInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.loadRecord();
    }
}

/*
 * Retry handler on the receipt screen's hint view; each tap sends a new contract request through
 * loadContract.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final ReceiptActivity activity;

    RetryClickListener(ReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View arg0) {
        // 重试
        activity.loadContract();
    }
}

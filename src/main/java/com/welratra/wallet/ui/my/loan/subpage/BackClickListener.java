/*
 * Click handler for the receipt screen's back button; it routes the tap through onBackPressed so
 * the activity's normal back handling runs.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final ReceiptActivity activity;
    BackClickListener(ReceiptActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View arg0) {
        activity.onBackPressed();
    }

}

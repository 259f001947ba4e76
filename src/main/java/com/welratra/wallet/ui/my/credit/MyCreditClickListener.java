/*
 * Opens MyCreditActivity from the CreditOrderActivity on each click, using the activity's self
 * reference as the intent's context.
 */
package com.welratra.wallet.ui.my.credit;

import android.content.Intent;
import android.view.View;

final class MyCreditClickListener implements View.OnClickListener {
    final CreditOrderActivity activity;

    MyCreditClickListener(CreditOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.self, MyCreditActivity.class));
    }
}

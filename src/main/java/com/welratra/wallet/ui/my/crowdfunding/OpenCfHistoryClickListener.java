/*
 * Opens CfHistoryActivity from the history button. The intent is built with the application
 * context and started from the activity.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.content.Intent;
import android.view.View;

final class OpenCfHistoryClickListener implements View.OnClickListener {
    final MyCrowdfundingActivity activity;

    OpenCfHistoryClickListener(MyCrowdfundingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), CfHistoryActivity.class));
    }
}

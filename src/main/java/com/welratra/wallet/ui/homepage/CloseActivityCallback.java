/*
 * Closes the crowdfunding detail screen once a dialog reports it was dismissed, by finishing the
 * activity's own instance.
 */
package com.welratra.wallet.ui.homepage;

import com.welratra.wallet.widget.DismissCallback;

final class CloseActivityCallback implements DismissCallback {
    final CrowdFundingDetailActivity activity;

    CloseActivityCallback(CrowdFundingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        activity.self.finish();
    }
}

/*
 * Finishes the feedback screen once the success dialog shown by FeedBackResponseListener is
 * dismissed.
 */
package com.welratra.wallet.ui.my.settings;

import com.welratra.wallet.widget.DismissCallback;

final class FeedBackDismissCallback implements DismissCallback {

    final FeedBackActivity activity;

    FeedBackDismissCallback(final FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismissed() {
        activity.finish();
    }
}

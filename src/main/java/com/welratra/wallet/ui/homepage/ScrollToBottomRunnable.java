/*
 * Scrolls CrowdFundingDetailActivity's scroll view fully down when run, so the scroll can be
 * queued instead of done at once.
 */
package com.welratra.wallet.ui.homepage;

import android.widget.ScrollView;

final class ScrollToBottomRunnable implements Runnable {
    final CrowdFundingDetailActivity activity;

    ScrollToBottomRunnable(CrowdFundingDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void run() {
        activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }
}

/*
 * Scrolls CrowdFundingDetailActivity's scroll view fully up when run, so the scroll can be queued
 * instead of done at once.
 */
package com.welratra.wallet.ui.homepage;

import android.widget.ScrollView;

final class ScrollToTopRunnable implements Runnable {
    final CrowdFundingDetailActivity activity;

    ScrollToTopRunnable(CrowdFundingDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void run() {
        activity.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }
}

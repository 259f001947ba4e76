/*
 * Retry tap on the failure view: marks the screen for refresh, clears loadingInProgress so
 * loadIfNotLoading can show loading again, then calls onFailedViewRetry.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final BaseLoanListFragment fragment;

    RetryClickListener(BaseLoanListFragment baseLoanListFragment) {
        this.fragment = baseLoanListFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.needRefresh = true;
        this.fragment.loadingInProgress = false;
        this.fragment.onFailedViewRetry();
    }
}

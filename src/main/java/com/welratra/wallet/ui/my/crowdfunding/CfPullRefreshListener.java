/*
 * Handles the funded list's pull gestures. Pulling down updates the header count, marks a refresh
 * and loads a page. Pulling up posts a ReloadRunnable to run later on the list's UI thread.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.widget.ListView;

import com.welratra.wallet.ui.my.loan.b.LoanCountHelper;

final class CfPullRefreshListener implements com.o.android.ui.pulltorefresh.library.OnRefreshListener2<ListView> {
    final CfMyFundedFragment fragment;

    CfPullRefreshListener(CfMyFundedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPullDownToRefresh() {
        LoanCountHelper.updateLoanCount(fragment.refreshList.getHeaderView());
        // Set before loading so the result replaces the list rather than appending.
        fragment.refreshing = true;
        fragment.presenter.loadPage(fragment.dataCallback, CfMyFundedFragment.pendingFundedOrders);
    }

    @Override
    public final void onPullUpToRefresh() {
        fragment.refreshList.post(new ReloadRunnable(this));
    }
}

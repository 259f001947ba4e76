/*
 * When the list's last item becomes visible, asks the fragment's presenter for the page that
 * follows the orders already in fundedOrders, then shows the list's loading indicator.
 */
package com.welratra.wallet.ui.my.crowdfunding;

final class MyFundedRefreshListener implements com.o.android.ui.pulltorefresh.library.OnLastItemVisibleListener {
    final CfMyFundedFragment fragment;

    MyFundedRefreshListener(CfMyFundedFragment cfMyFundedFragment) {
        this.fragment = cfMyFundedFragment;
    }

    @Override
    public final void onLastItemVisible() {
        this.fragment.presenter.loadPage(this.fragment.dataCallback, CfMyFundedFragment.fundedOrders);
        this.fragment.refreshList.showLoading();
    }
}

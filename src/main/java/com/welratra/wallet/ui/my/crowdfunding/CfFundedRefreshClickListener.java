/*
 * Click handler for the empty-state refresh action. When a current account exists, it asks the
 * loader for a page into the static fundedOrders list.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.view.View;

import com.welratra.wallet.ndata.model.AccountSet;

final class CfFundedRefreshClickListener implements View.OnClickListener {
    final CfMyFundedFragment fragment;

    CfFundedRefreshClickListener(CfMyFundedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (AccountSet.getInstance().getCurrentAccount() != null) {
            fragment.presenter.loadPage(fragment.dataCallback, CfMyFundedFragment.fundedOrders);
        }
    }
}

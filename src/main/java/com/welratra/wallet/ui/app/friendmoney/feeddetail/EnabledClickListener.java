/*
 * Submit-button click handler for LoanOrderFragment: it submits the order only while agreed is
 * set, so clicks made before agreeing do nothing.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

final class EnabledClickListener implements View.OnClickListener {
    final LoanOrderFragment fragment;

    EnabledClickListener(LoanOrderFragment paramLoanOrderFragment) {
        this.fragment = paramLoanOrderFragment;
    }

    @Override
    public final void onClick(View paramView) {
        if (this.fragment.agreed) {
            LoanOrderFragment.submitOrder(this.fragment);
        }
    }
}

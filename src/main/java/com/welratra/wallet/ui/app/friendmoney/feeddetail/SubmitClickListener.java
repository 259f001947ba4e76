package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

/**
 * Passes anonymity switch clicks to the fragment's showAnonymousDialog; the clicked view is not
 * used.
 */
final class SubmitClickListener implements View.OnClickListener {
    final LoanOrderFragment fragment;

    SubmitClickListener(LoanOrderFragment paramLoanOrderFragment) {
        this.fragment = paramLoanOrderFragment;
    }

    @Override
    public final void onClick(View paramView) {
        LoanOrderFragment.showAnonymousDialog(this.fragment);
    }
}

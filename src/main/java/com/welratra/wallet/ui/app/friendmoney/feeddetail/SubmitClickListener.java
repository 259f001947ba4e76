package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

/**
 * Passes submit button clicks to the fragment's handleSubmit; the clicked view is not used.
 */
final class SubmitClickListener implements View.OnClickListener {
    final LoanOrderFragment fragment;

    SubmitClickListener(LoanOrderFragment paramLoanOrderFragment) {
        this.fragment = paramLoanOrderFragment;
    }

    @Override
    public final void onClick(View paramView) {
        this.fragment.handleSubmit();
    }
}

package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

/**
 * Confirm button handler: it hides the soft keyboard for the clicked view, then confirms the loan.
 */
final class ConfirmClickListener implements View.OnClickListener {
    final LoanOrderFragment fragment;

    ConfirmClickListener(LoanOrderFragment paramLoanOrderFragment) {
        this.fragment = paramLoanOrderFragment;
    }

    @Override
    public final void onClick(View paramView) {
        FragmentHelper.getInstance();
        FragmentHelper.hideKeyboard(paramView);
        this.fragment.confirmLoan();
    }
}

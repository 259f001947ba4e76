package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;

/**
 * Title help handler: it hides the soft keyboard for the clicked view, then opens the security
 * system page.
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
        LoanOrderFragment.openSecuritySystem(this.fragment);
    }
}

/*
 * Click handler that opens AgreementActivity on the loan agreement from the fragment's activity;
 * the clicked view is not used.
 */
package com.welratra.wallet.ui.app.friendmoney.feeddetail;

import android.view.View;

import com.welratra.wallet.ui.common.AgreementActivity;
import com.welratra.wallet.ui.common.AgreementType;

final class LoanOrderAgreementClickListener implements View.OnClickListener {
    final LoanOrderFragment fragment;

    LoanOrderAgreementClickListener(LoanOrderFragment paramLoanOrderFragment) {
        this.fragment = paramLoanOrderFragment;
    }

    @Override
    public final void onClick(View paramView) {
        AgreementActivity.start(this.fragment.getActivity(), AgreementType.LOAN_AGREEMENT);
    }
}

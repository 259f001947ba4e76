/*
 * Click handler that first calls the shared helper's hideKeyboard on the clicked view, then starts
 * AgreementActivity with the loan agreement type from the fragment's activity.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.AgreementActivity;
import com.welratra.wallet.ui.common.AgreementType;
import com.welratra.wallet.ui.common.FragmentHelper;

final class AgreementClickListener implements View.OnClickListener {
    private final LoanPostFragment fragment;

    AgreementClickListener(LoanPostFragment loanPostFragment) {
        fragment = loanPostFragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        // The agreement is shown in its own activity, so the form and its fields stay as they are
        // underneath.
        AgreementActivity.start(fragment.getActivity(), AgreementType.LOAN_AGREEMENT);
    }
}

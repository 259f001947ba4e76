/*
 * Click handler for the interest row. After hideKeyboard it opens an amount picker bounded by the
 * fragment's minimum rate for the current lifetime, the maximum rate and the step. The current
 * rate is preselected and the pick goes to ProfitYearSelectListener.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.request.PostPickerDialogs;

final class ProfitYearClickListener implements View.OnClickListener {
    private final LoanPostFragment fragment;

    ProfitYearClickListener(LoanPostFragment loanPostFragment) {
        fragment = loanPostFragment;
    }

    @Override
    public final void onClick(View v) {
        FragmentHelper.getInstance().hideKeyboard(v);
        PostPickerDialogs.showAmountPicker(fragment.getActivity(), fragment.getMinInterestRate(fragment.postParam.lifetime), fragment.getMaxInterestRate(), fragment.getInterestStep(), fragment.postParam.interest_rate, new ProfitYearSelectListener(fragment, fragment.postView));
    }
}

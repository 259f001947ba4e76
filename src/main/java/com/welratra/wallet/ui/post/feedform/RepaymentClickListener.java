/*
 * Click handler for the repayment row. After hideKeyboard it opens a yes/no picker preselected
 * from the current repayment_type and routes the choice to RepaymentSelectListener.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.request.PostPickerDialogs;

final class RepaymentClickListener implements  View.OnClickListener   {
    private final LoanPostFragment fragment;

    RepaymentClickListener(LoanPostFragment loanPostFragment) {
	    fragment = loanPostFragment;
    }

    @Override
    public final void onClick(View v) {
	    FragmentHelper.getInstance().hideKeyboard(v);
	    PostPickerDialogs.showYesNoPicker(fragment.getActivity(), new RepaymentSelectListener(fragment, fragment.postView), fragment.postParam.repayment_type);
    }
}

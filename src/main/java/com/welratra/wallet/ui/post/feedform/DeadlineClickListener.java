/*
 * Click handler for the deadline row. It calls hideKeyboard, then opens an integer picker.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.post.request.PostPickerDialogs;

final class DeadlineClickListener implements  View.OnClickListener  {
private final LoanPostFragment fragment;
    DeadlineClickListener(LoanPostFragment loanPostFragment) {
	    fragment = loanPostFragment;
    }
    @Override
    public final void onClick(View v) {
	    FragmentHelper.getInstance().hideKeyboard(v);
	    // The picker is filled from the subclass's deadline options with the current lifetime
	    // preselected, and the choice goes to a DeadlineSelectListener bound to the same fragment
	    // and post view.
	    PostPickerDialogs.showIntegerPicker(fragment.getActivity(), fragment.getDeadlineOptions(), fragment.postParam.lifetime, new DeadlineSelectListener(fragment, fragment.postView));
    }
}

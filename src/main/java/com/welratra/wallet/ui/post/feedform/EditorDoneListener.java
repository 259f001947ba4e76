/*
 * Handles editor actions on the message field. Only the Done action calls hideKeyboard and
 * onNextClicked and returns true to consume the event; any other action returns false, so default
 * handling continues.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welratra.wallet.ui.common.FragmentHelper;

final class EditorDoneListener implements TextView.OnEditorActionListener {

    private final LoanPostFragment fragment;

    EditorDoneListener(LoanPostFragment loanPostFragment) {
	    fragment = loanPostFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
	        FragmentHelper.getInstance().hideKeyboard(v);
	        fragment.onNextClicked();
            return true;
        }
        return false;
    }
}

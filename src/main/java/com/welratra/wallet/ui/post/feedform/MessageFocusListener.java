/*
 * Focus listener for the message field. Gaining focus shows the remaining-character counter and
 * scrolls the form to the bottom; losing focus makes the counter invisible while keeping its
 * space.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class MessageFocusListener implements View.OnFocusChangeListener {

    private final LoanPostFragment fragment;

    MessageFocusListener(LoanPostFragment loanPostFragment) {
        fragment = loanPostFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus){
            fragment.postView.getInputMsgView().setTxtRemainShowState(View.VISIBLE);
            fragment.scrollView.fullScroll(View.FOCUS_DOWN);
        }else {
            fragment.postView.getInputMsgView().setTxtRemainShowState(View.INVISIBLE);
        }
    }
}

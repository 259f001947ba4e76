/*
 * Text watcher for the message field. It stores each edit as the request message, shows the length
 * over 50, calls onMessageChanged with the current amount text and re-evaluates the next button.
 */
package com.welratra.wallet.ui.post.feedform;

import android.text.Editable;
import android.text.TextWatcher;


final class MessageTextWatcher implements TextWatcher {
	private final LoanPostFragment fragment;

	MessageTextWatcher(LoanPostFragment loanPostFragment) {
		fragment = loanPostFragment;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		// This runs before the change, so it passes the pre-edit length with the limit 50. For
		// example, it passes 12 while the 13th character is being typed.
		fragment.postView.getInputMsgView().setRemainText(  fragment.postView.getInputMsgView().getEdtMsg().getText().length(), 50);
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		//no-op
	}

	@Override
	public final void afterTextChanged(Editable s) {
		fragment.payload.requestData.message = s.toString();
		fragment.txtMessageCount.setText(String.valueOf(s.length())+"/50");
		fragment.onMessageChanged(s, fragment.amountText);
		fragment.refresh();
	}
}

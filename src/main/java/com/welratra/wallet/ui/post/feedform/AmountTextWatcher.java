/*
 * Text watcher for the amount field. After each edit it stores the raw text on the fragment, hands
 * the edit to the subclass hook, then re-evaluates the next button.
 */
package com.welratra.wallet.ui.post.feedform;

import android.text.Editable;
import android.text.TextWatcher;

final class AmountTextWatcher implements TextWatcher {
	private final LoanPostFragment fragment;

	AmountTextWatcher(LoanPostFragment loanPostFragment) {
		fragment = loanPostFragment;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		//no-op
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		//no-op
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// This must be set before refresh, because refreshNextState leaves the next button
		// disabled while amountText is empty.
		fragment.amountText = s.toString();
		fragment.onAmountChanged(s,fragment.payload,fragment.postParam);
		fragment.refresh();
	}
}

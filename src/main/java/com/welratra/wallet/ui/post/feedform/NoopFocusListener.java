/*
 * Focus listener that does nothing. It is passed as the first listener to setFocusListeners, and
 * its stored fragment is never read.
 */
package com.welratra.wallet.ui.post.feedform;

import android.view.View;

final class NoopFocusListener implements  View.OnFocusChangeListener  {
	private final LoanPostFragment fragment;

	NoopFocusListener(LoanPostFragment loanPostFragment) {
		fragment = loanPostFragment;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {

	}
}

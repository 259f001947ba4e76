/*
 * Touch listener from FragmentHelper.createTouchListener that hides the soft keyboard for the
 * touched view on every event and returns true, consuming the touch.
 */
package com.welratra.wallet.ui.common;

import android.view.MotionEvent;
import android.view.View;

/* package */final class KeyboardHideTouchListener implements View.OnTouchListener {

	final FragmentHelper helper;

	/* package */KeyboardHideTouchListener(FragmentHelper helper) {
		this.helper = helper;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		FragmentHelper.getInstance();
		FragmentHelper.hideKeyboard(v);
		return true;
	}
}

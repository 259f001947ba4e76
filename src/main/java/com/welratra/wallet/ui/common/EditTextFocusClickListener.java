/*
 * Click listener from FragmentHelper.bindEditTextFocus: it toggles the soft keyboard, then makes
 * its EditText focusable and requests focus so typing goes to that field.
 */
package com.welratra.wallet.ui.common;

import android.view.View;
import android.widget.EditText;

/* package */final class EditTextFocusClickListener implements View.OnClickListener {

	final FragmentHelper helper;
	final EditText editText;

	@SuppressWarnings("javadoc")
	/* package */EditTextFocusClickListener(FragmentHelper helper, EditText editText) {
		this.helper = helper;
		this.editText = editText;
	}

	@Override
	public final void onClick(View v) {
		FragmentHelper.getInstance();
		FragmentHelper.toggleKeyboard();
		editText.setFocusable(true);
		editText.requestFocus();
	}
}

package com.welratra.wallet.ui.common;

import android.view.View;
import android.widget.EditText;

/**
 * Empties the edit text bound by FragmentHelper.bindClearButton; its text watchers see the change.
 */
/* package */final class EditTextClearClickListener implements View.OnClickListener {

	final EditText editText;

	/* package */EditTextClearClickListener(EditText editText) {
		this.editText = editText;
	}

	@Override
	public final void onClick(View v) {
		editText.setText("");
	}
}

package com.welratra.wallet.ui.post.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class AmountTextWatcher implements TextWatcher {
	final PostSettingsView settingsView;

	AmountTextWatcher(PostSettingsView settingsView) {
		this.settingsView = settingsView;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// Do nothing
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// Do nothing
	}

	/**
	 * An empty field counts as 0.0, and any other text must parse as a double. Repay info is
	 * refreshed on every change.
	 */
	@Override
	public final void afterTextChanged(Editable s) {
		if (TextUtils.isEmpty(s.toString())) {
			settingsView.amount = 0.0d;
		} else {
			settingsView.amount = Double.parseDouble(s.toString());
		}
		settingsView.refreshRepayInfo();
	}
}

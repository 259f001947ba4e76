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
	 * An empty field, or text that does not parse as a double, counts as 0.0. Repay info is
	 * refreshed on every change.
	 */
	@Override
	public final void afterTextChanged(Editable s) {
		if (TextUtils.isEmpty(s.toString())) {
			settingsView.amount = 0.0d;
		} else {
			try {
				settingsView.amount = Double.parseDouble(s.toString());
			} catch (NumberFormatException e) {
				settingsView.amount = 0.0d;
			}
		}
		settingsView.refreshRepayInfo();
	}
}

/*
 * Editor-action listener that handles no action. Returning false lets the EditText run its default
 * behaviour for every IME action.
 */
package com.welratra.wallet.ui.post.view;

import android.view.KeyEvent;
import android.widget.TextView;

final class SettingsEditorActionListener implements TextView.OnEditorActionListener {

	final PostSettingsView settingsView;

	SettingsEditorActionListener(PostSettingsView settingsView) {
		this.settingsView = settingsView;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId,
			KeyEvent event) {
		return false;
	}
}

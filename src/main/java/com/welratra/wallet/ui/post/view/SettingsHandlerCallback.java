/*
 * Handler callback that, for any message whatever its contents, runs
 * PostSettingsView.alignLabelWidths on the settings view and reports the message as handled.
 */
package com.welratra.wallet.ui.post.view;

import android.os.Handler;
import android.os.Message;

final class SettingsHandlerCallback implements Handler.Callback {
	final PostSettingsView settingsView;

	SettingsHandlerCallback(PostSettingsView settingsView) {
		this.settingsView = settingsView;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		PostSettingsView.alignLabelWidths(settingsView);
		return true;
	}
}

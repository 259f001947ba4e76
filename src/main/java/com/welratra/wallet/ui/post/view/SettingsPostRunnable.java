/*
 * Runnable that sends an empty message with code 0 to the settings view's handler, and does
 * nothing while that handler is null.
 */
package com.welratra.wallet.ui.post.view;

final class SettingsPostRunnable implements Runnable {
	final PostSettingsView settingsView;

	SettingsPostRunnable(PostSettingsView settingsView) {
		this.settingsView = settingsView;
	}

	@Override
	public final void run() {
		if (settingsView.handler != null) {
			settingsView.handler.sendEmptyMessage(0);
		}
	}
}

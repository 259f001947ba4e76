/*
 * Picker callback for the period. It writes the chosen option's value into settingsView.period and
 * then recomputes the repay info so the display matches the new choice.
 */
package com.welratra.wallet.ui.post.view;

import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.feedform.OptionSelectListener;

final class LifeTimesCallback implements OptionSelectListener<Integer> {
	final SettingsDialogOpener owner;

	LifeTimesCallback(SettingsDialogOpener owner) {
		this.owner = owner;
	}

	@Override
	public final void onOptionSelected(int index, OptionItem<Integer> item) {
		owner.settingsView.period = item.value;
		owner.settingsView.refreshRepayInfo();
	}
}

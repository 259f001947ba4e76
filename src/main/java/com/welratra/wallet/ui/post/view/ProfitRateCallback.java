/*
 * Picker callback for the profit rate: it turns the chosen integer into a rate and refreshes the
 * repay info.
 */
package com.welratra.wallet.ui.post.view;

import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.feedform.OptionSelectListener;

final class ProfitRateCallback implements OptionSelectListener<Integer> {
	final SettingsDialogOpener owner;

	ProfitRateCallback(SettingsDialogOpener owner) {
		this.owner = owner;
	}

	@Override
	public final void onOptionSelected(int index, OptionItem<Integer> item) {
		int value = item.value;
		// Floating division keeps the fraction: a value of 750 stores 7.5, and 5 stores 0.05.
		owner.settingsView.rate = value / 100.0;
		owner.settingsView.refreshRepayInfo();
	}
}

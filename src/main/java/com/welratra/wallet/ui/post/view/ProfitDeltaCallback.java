package com.welratra.wallet.ui.post.view;

import com.welratra.wallet.ui.post.feedform.OptionItem;
import com.welratra.wallet.ui.post.feedform.OptionSelectListener;

final class ProfitDeltaCallback implements OptionSelectListener<Integer> {
	final SettingsDialogOpener owner;

	ProfitDeltaCallback(SettingsDialogOpener owner) {
		this.owner = owner;
	}

	@Override
	public final void onOptionSelected(int index, OptionItem<Integer> item) {
		// Stores the repay type and refreshes repay info, then calls setupLayout after that refresh.
		owner.settingsView.repayType = item.value;
		owner.settingsView.refreshRepayInfo();
		owner.settingsView.setupLayout();
	}
}

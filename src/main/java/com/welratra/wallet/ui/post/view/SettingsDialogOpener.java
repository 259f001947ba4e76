/*
 * A SelectionCallback that uses its three methods as three separate picker openers. onConfirm
 * opens the period picker, onCancel opens the profit-rate picker, and onDismiss opens the
 * repay-type yes/no picker. Each passes the settings view's current value as the preselection.
 * Each also passes a callback that writes the choice back into settingsView and refreshes the
 * repay info.
 */
package com.welratra.wallet.ui.post.view;

import android.support.v4.app.FragmentActivity;

import com.welratra.wallet.ui.post.request.PostPickerDialogs;

final class SettingsDialogOpener implements SelectionCallback {
	final PostSettingsView settingsView;
	final FragmentActivity activity;

	SettingsDialogOpener(PostSettingsView settingsView, FragmentActivity activity) {
		this.settingsView = settingsView;
		this.activity = activity;
	}

	@Override
	public final void onConfirm() {
		LifeTimesCallback callback = new LifeTimesCallback(this);
		PostPickerDialogs.showIntegerPicker(activity, settingsView.getLifeTimes(),
				settingsView.period, callback);
	}

	@Override
	public final void onCancel() {
		ProfitRateCallback callback = new ProfitRateCallback(this);
		// The bounds and delta come from the settings view's getters, with the current rate as the
		// starting value.
		PostPickerDialogs.showAmountPicker(activity,
				settingsView.getMinProfitRate(),
				settingsView.getMaxProfitRate(),
				settingsView.getDeltaOfProfit(),
				settingsView.rate, callback);
	}
	
	@Override
	public final void onDismiss() {
		ProfitDeltaCallback callback = new ProfitDeltaCallback(this);
		PostPickerDialogs.showYesNoPicker(activity, callback, settingsView.repayType);
	}
}

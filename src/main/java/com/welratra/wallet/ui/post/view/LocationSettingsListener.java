/*
 * Receives the settings view's four values by position and copies them into the owning
 * LocationPostView. It then notifies the owner's listener, if set, with those values, the current
 * message and the last known location, which may still be null.
 */
package com.welratra.wallet.ui.post.view;

final class LocationSettingsListener implements DataChangeListener {
	final LocationPostView owner;

	LocationSettingsListener(LocationPostView owner) {
		this.owner = owner;
	}

	@Override
	public final void onDataChanged(double amount, int lifeTimes,
			double profitRate, int deltaRate) {
		owner.amount = amount;
		owner.lifeTimes = lifeTimes;
		owner.profitRate = profitRate;
		owner.deltaRate = deltaRate;

		if (owner.dataChangeListener != null) {
			owner.dataChangeListener.onLocationDataChanged(owner.amount,
					owner.lifeTimes, owner.profitRate, owner.deltaRate,
					owner.inputMsgView.getInputContent(), owner.location);
		}
	}
}

/*
 * Receives the settings view's four values by position and stores them in the owning
 * FriendsPostView, so that later message edits can resend them. It then notifies the owner's
 * listener with the stored values and current message, if a listener is set.
 */
package com.welratra.wallet.ui.post.view;

final class FriendsSettingsListener implements DataChangeListener {
	final FriendsPostView owner;

	FriendsSettingsListener(FriendsPostView owner) {
		this.owner = owner;
	}

	@Override
	public final void onDataChanged(double profitRate, int lifeTimes,
			double deltaRate, int minProfit) {
		owner.profitRate = profitRate;
		owner.lifeTimes = lifeTimes;
		owner.deltaRate = deltaRate;
		owner.minProfit = minProfit;
		
		if (owner.dataChangeListener != null) {
			owner.dataChangeListener.onFriendsDataChanged(owner.profitRate,
					owner.lifeTimes, owner.deltaRate, owner.minProfit,
					owner.inputMsgView.getInputContent());
		}
	}
}

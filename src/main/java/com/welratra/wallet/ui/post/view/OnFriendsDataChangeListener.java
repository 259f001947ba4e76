/*
 * Callback that the FriendsPostView helpers fire with the latest settings values and message text.
 */
package com.welratra.wallet.ui.post.view;

public interface OnFriendsDataChangeListener {

	void onFriendsDataChanged(double profitRate, int lifeTimes,
			double deltaOfProfit, int minAmount, String message);
}

/*
 * Callback that the LocationPostView helpers fire with the whole form state whenever the settings,
 * the message or the location changes.
 */
package com.welratra.wallet.ui.post.view;

import com.o.android.geo.base.GeoLocation;

/**
 * 地点投资数据变动监听器
 */
public interface OnLocationDataChangeListener {
	void onLocationDataChanged(double amount, int lifeTimes, double profitRate,
			int deltaRate, String message, GeoLocation location);
}

/*
 * Relays location updates for LocationPostView. It stores the new GeoLocation on the owner and
 * shows it in the location bar. It then reports it to the owner's listener, if set, along with the
 * owner's last stored amount, lifeTimes, profitRate and deltaRate and the current message.
 */
package com.welratra.wallet.ui.post.view;

import com.welratra.wallet.widget.LocationBar;
import com.welratra.wallet.widget.LocationListener;
import com.o.android.geo.base.GeoLocation;

final class LocationChangedListener implements LocationListener {
	final LocationPostView owner;
	final LocationBar locationBar;
	
	LocationChangedListener(LocationPostView owner, LocationBar locationBar) {
		this.owner = owner;
		this.locationBar = locationBar;
	}

	@Override
	public final void onLocationChanged(GeoLocation location) {
		// The location is stored before notifying, so later settings or message events send the
		// same location.
		owner.location = location;
		locationBar.setLocation(location);
		
		if (owner.dataChangeListener != null) {
			owner.dataChangeListener.onLocationDataChanged(owner.amount,
					owner.lifeTimes, owner.profitRate, owner.deltaRate,
					owner.inputMsgView.getInputContent(), owner.location);
		}
	}
}

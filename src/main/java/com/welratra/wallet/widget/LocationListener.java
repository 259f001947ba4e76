/*
 * Callback that is told the new location each time it changes.
 */
package com.welratra.wallet.widget;

import com.o.android.geo.base.GeoLocation;

public abstract interface LocationListener {

	public void onLocationChanged(GeoLocation location);
}

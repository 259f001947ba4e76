/*
 * Result of a location lookup for a LocationBar. Success stores the location on the bar and
 * notifies its data-changed listener if one is set. Failure puts the message in the bar's text and
 * shows the locate-failed tips.
 */
package com.welratra.wallet.widget;

import com.o.android.geo.ResultCallback;
import com.o.android.geo.base.GeoLocation;

final class LocationBarCallback implements ResultCallback {

  LocationBarCallback(LocationBar locBar) {
    locationBar = locBar;
  }

  @Override
  public final void onSuccess(Object geoObject) {

    GeoLocation loc = (GeoLocation) geoObject;

    locationBar.location = loc;

    if (locationBar.dataChangedListener != null) {
      locationBar.dataChangedListener.onLocationChanged(locationBar.location);
    }
  }

  @Override
  public final void onError(int errorCode, String alertMsg) {
    locationBar.locationText.setText(alertMsg);
    locationBar.showLocateFailedTips();
  }

  final LocationBar locationBar;
}

/*
 * Result of a location refresh for a LocationBar. Unlike LocationBarCallback, it does not store
 * the location but hands it to the bar's location dialog. Errors show the message and the
 * locate-failed tips.
 */
package com.welratra.wallet.widget;

import com.o.android.geo.ResultCallback;
import com.o.android.geo.base.GeoLocation;

final class LocationBarRefreshCallback implements ResultCallback {

  LocationBarRefreshCallback(LocationBar locBar) {
    locationBar = locBar;
  }

  @Override
  public final void onSuccess(Object geoObject) {

    GeoLocation loc = (GeoLocation) geoObject;

    locationBar.showLocationDialog(loc);
  }

  @Override
  public final void onError(int errorCode, String alertMsg) {
    locationBar.locationText.setText(alertMsg);
    locationBar.showLocateFailedTips();
  }

  final LocationBar locationBar;
}

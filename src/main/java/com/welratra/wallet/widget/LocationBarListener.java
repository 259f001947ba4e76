/*
 * Receives a location value, stores it on the LocationBar and notifies the bar's data-changed
 * listener when one is set. It matches LocationBarCallback's success path and has no error path.
 */
package com.welratra.wallet.widget;

import com.welratra.wallet.ui.post.request.ValueConsumer;
import com.o.android.geo.base.GeoLocation;

final class LocationBarListener implements ValueConsumer {

  LocationBarListener(LocationBar _locationBar) {
    locationBar = _locationBar;
  }

  @Override
  public final void onValue(Object geoObject) {
    GeoLocation loc = (GeoLocation) geoObject;

    locationBar.location = loc;

    if (locationBar.dataChangedListener != null) {
      locationBar.dataChangedListener.onLocationChanged(locationBar.location);
    }
  }

  final LocationBar locationBar;
}

/*
 * Receives the location lookup result for NearbyFragment and reloads its list either way. A fix
 * refreshes the nearby set around that latitude and longitude; a failure calls refreshNothing().
 */
package com.welratra.wallet.ui.homepage;

import com.o.android.geo.GeoResultCallback;
import com.o.android.geo.base.GeoLocation;

final class LocationCallback implements GeoResultCallback {
    final NearbyFragment fragment;

    LocationCallback(NearbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object entity) {
        GeoLocation location = (GeoLocation) entity;
        new StringBuilder("locate end at : ").append(System.currentTimeMillis());
        new StringBuilder("latitude = ").append(location.latitude).append(",longitude = ").append(location.longitude);
        fragment.nearbySet.refresh(location.latitude, location.longitude);
        // hasLoaded records whether locating worked; RequestStateListener reads it to choose
        // between the failed view and the list.
        fragment.hasLoaded = true;
        fragment.refreshList();
    }

    @Override
    public void onError(int errorCode, String errorStr) {
        fragment.hasLoaded = false;
        fragment.nearbySet.refreshNothing();
        fragment.refreshList();
    }


}

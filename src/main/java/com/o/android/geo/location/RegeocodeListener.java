/*
 * Completes a reverse geocode started by AmapLocationService for one location fix and reports it
 * to the callback captured at that time. Every outcome is reported as success: a result overrides
 * the address, and no result falls back to the fix's own fields.
 */
package com.o.android.geo.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.o.android.geo.ResultCallback;
import com.o.android.geo.base.GeoLocation;

final class RegeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    private final ResultCallback callback;
    private final AMapLocation location;

    RegeocodeListener(AMapLocation location, ResultCallback callback) {
        this.location = location;
        this.callback = callback;
    }

    @Override
    public final void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        if (result != null) {
            result.toString();

            // detail address info
            GeoLocation info = AmapLocationService.toLocationInfo(location);
            // Only the address comes from the geocoder; the other fields keep the values from the
            // location fix.
            info.address = result.getRegeocodeAddress().getFormatAddress();

            // callback with detail address
            callback.onSuccess(info);
        } else {
            // A missing result still succeeds, with the address from the location client.
            callback.onSuccess(AmapLocationService.toLocationInfo(location));
        }
    }

    /**
     * Only reverse queries are issued by AmapLocationService, so forward results are not used.
     */
    @Override
    public final void onGeocodeSearched(GeocodeResult result, int rCode) {
        result.toString();
    }
}

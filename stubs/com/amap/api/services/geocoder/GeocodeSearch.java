// Stand-in for the AMap services SDK's GeocodeSearch: addresses come from the local place table (PlaceTable) instead of the map service.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceTable;

public class GeocodeSearch {

    static final int CODE_FOUND = 0;
    static final int CODE_NOTHING_NEAR = 1;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The address of the nearest place within the query's radius; a null result when none lies
     * there. The listener hears it on the main thread.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        if (target == null) return;
        PlaceTable.Place place = PlaceTable.nearest(query.point, query.radiusMetres);
        final RegeocodeResult result = place == null ? null
                : new RegeocodeResult(new RegeocodeAddress(place.formatAddress()));
        final int code = place == null ? CODE_NOTHING_NEAR : CODE_FOUND;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                target.onRegeocodeSearched(result, code);
            }
        });
    }
}

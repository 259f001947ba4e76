/*
 * Obtains device locations from the AMap location client and converts each fix to a GeoLocation
 * for a single ResultCallback. start applies the LocationOptions to the client option and starts
 * locating, and each fix then arrives in onLocationChanged. A failed fix becomes onError with the
 * SDK's code and text. A successful fix is either reported directly or, when geocoding is enabled,
 * sent to a reverse geocode search whose RegeocodeListener reports it later.
 */
package com.o.android.geo.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.o.android.geo.ResultCallback;
import com.o.android.geo.base.AbstractLocator;
import com.o.android.geo.base.GeoLocation;
import com.o.android.geo.base.LocationOptions;

/**
 * Used for location service by Amap SDK
 */
public class AmapLocationService extends AbstractLocator<GeoLocation> implements AMapLocationListener {
    static String TAG = AmapLocationService.class.getName();
    private ResultCallback<GeoLocation> callback;
    private AMapLocationClient client = null;
    private AMapLocationClientOption clientOption = null;

    /**
     * Always holds the defaults set in the constructor: a single fix, a 2000 ms interval and no
     * reverse geocoding.
     */
    private LocationOptions options;

    public AmapLocationService(Context context) {
        super(context);
        client = new AMapLocationClient(context.getApplicationContext());
        clientOption = new AMapLocationClientOption();
        // 高精度
        clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        clientOption.setGpsFirst(false);
        clientOption.setWifiActiveScan(false);

        clientOption.setNeedAddress(true);
        clientOption.setOnceLocation(true);
        client.setLocationListener(this);
        this.options = new LocationOptions();
    }

    @Override
    public final void setCallback(ResultCallback<GeoLocation> callback) {
        this.callback = callback;
    }

    /**
     * Start location service
     */
    @Override
    public final void start() {
        // Options are copied onto the client option on every start, so a later change to options
        // takes effect at the next start.
        clientOption.setInterval(options.interval);
        clientOption.setOnceLocation(options.onceLocation);
        client.setLocationOption(clientOption);
        client.startLocation();
    }

    /**
     * Destroy location service
     */
    @Override
    public final void destroy() {
        client.onDestroy();
    }

    /**
     * Stop location polling service
     */
    @Override
    public final void stop() {
        client.stopLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        new StringBuilder().append("Current Thread : ").append(Thread.currentThread().getName());
        if (callback != null) {
            int temp = location.getErrorCode();
            // An error code of 0 means a valid fix.
            if (temp == 0) {
                // With the default needGeocode of false this branch is taken, so callers get the
                // client's own address fields.
                if (options != null && !options.needGeocode) {
                    callback.onSuccess(toLocationInfo(location));
                } else {
                    // reverse geocode the located point within a 5000 m radius
                    ResultCallback<GeoLocation> currentCallback = callback;
                    LatLonPoint point = new LatLonPoint(location.getLatitude(), location.getLongitude());
                    GeocodeSearch search = new GeocodeSearch(context);
                    // The "autonavi" argument tells the geocoder that the point uses AMap's own
                    // coordinate type.
                    RegeocodeQuery query = new RegeocodeQuery(point, 5000.0F, "autonavi");
                    search.setOnGeocodeSearchListener(new RegeocodeListener(location, currentCallback));
                    search.getFromLocationAsyn(query);
                }
            } else {
                callback.onError(temp, location.getErrorInfo());
            }
        }
    }

    protected static GeoLocation toLocationInfo(AMapLocation aMapLocation) {
        GeoLocation info = new GeoLocation();
        info.road = aMapLocation.getRoad();
        info.country = aMapLocation.getCountry();
        info.province = aMapLocation.getProvince();
        info.city = aMapLocation.getCity();
        info.district = aMapLocation.getDistrict();
        info.adCode = aMapLocation.getAdCode();
        info.cityCode = aMapLocation.getCityCode();
        // Province and city are equal for some regions, so the city is not repeated: province "P",
        // city "P", district "D" gives "PD", while province "P", city "C", district "D" gives
        // "PCD".
        info.region = info.province.equals(info.city) ? info.city + info.district : info.province + info.city + info.district;
        info.address = aMapLocation.getAddress();
        info.latitude = aMapLocation.getLatitude();
        info.longitude = aMapLocation.getLongitude();
        return info;
    }
}

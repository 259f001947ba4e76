// Stand-in for the AMap location SDK's AMapLocationClient: the device's position is the one the system property amap.location gives ("latitude,longitude"), Tiananmen in Beijing by default; the address is that of the nearest place in PlaceTable.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceTable;

public class AMapLocationClient {

    static final String POSITION_PROPERTY = "amap.location";
    static final String DEFAULT_POSITION = "39.908692,116.397477";
    static final int ERROR_BAD_SETTING = 1;
    /** Places farther than this from the position give it no address. */
    static final double ADDRESS_RANGE_METRES = 50000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            AMapLocationListener target = listener;
            if (target != null) target.onLocationChanged(locate(option.needAddress));
            if (!option.onceLocation) handler.postDelayed(this, Math.max(option.interval, 1000L));
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * Reports a fix on the main thread: once, or every interval until stopLocation.
     */
    public void startLocation() {
        handler.removeCallbacks(locateTask);
        handler.post(locateTask);
    }

    public void stopLocation() {
        handler.removeCallbacks(locateTask);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    static AMapLocation locate(boolean needAddress) {
        AMapLocation location = new AMapLocation();
        String setting = System.getProperty(POSITION_PROPERTY, DEFAULT_POSITION);
        String[] parts = setting.split(",");
        try {
            if (parts.length != 2) throw new NumberFormatException(setting);
            location.latitude = Double.parseDouble(parts[0].trim());
            location.longitude = Double.parseDouble(parts[1].trim());
            if (Math.abs(location.latitude) > 90 || Math.abs(location.longitude) > 180) {
                throw new NumberFormatException(setting);
            }
        } catch (NumberFormatException e) {
            location.errorCode = ERROR_BAD_SETTING;
            location.errorInfo = POSITION_PROPERTY + " is not \"latitude,longitude\": " + setting;
            return location;
        }
        if (needAddress) {
            PlaceTable.Place place = PlaceTable.nearest(
                    new LatLonPoint(location.latitude, location.longitude), ADDRESS_RANGE_METRES);
            if (place != null) {
                location.country = "中国";
                location.province = place.province;
                location.city = place.city;
                location.district = place.district;
                location.road = place.road;
                location.adCode = place.adCode;
                location.cityCode = place.cityCode;
                location.address = place.formatAddress();
            }
        }
        return location;
    }
}

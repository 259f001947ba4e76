// Stand-in for the AMap location SDK's AMapLocationClientOption.
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    boolean needAddress = true;
    boolean onceLocation;
    long interval = 2000L;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        // the position comes from a setting, so there is no radio to choose
        return this;
    }

    public AMapLocationClientOption setGpsFirst(boolean gpsFirst) {
        // the position comes from a setting, so there is no GPS to wait for
        return this;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean scan) {
        // the position comes from a setting, so there is no Wi-Fi scan
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}

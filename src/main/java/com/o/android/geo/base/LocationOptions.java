package com.o.android.geo.base;

/**
 * Read by AmapLocationService on each start(). needGeocode is only checked after a successful fix.
 */
public final class LocationOptions {
    //Locate once by default
    public boolean onceLocation = true;
    //Interval time for polling location
    public long interval = 2000L;
    //Is geocoding required
    public boolean needGeocode = false;
}

package com.o.android.geo.poi;

/**
 * Mutable coordinates plus a timeout that defaults to 5000 milliseconds.
 */
public class RequestBase {

    public double latitude;
    public double longitude;

    public int timeoutMillis = 5000;

}

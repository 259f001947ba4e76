package com.lbs.android.geo;

/**
 * Second name of com.o.android.geo.ResultCallback, implemented with untyped results.
 */
public interface ResultCallback extends com.o.android.geo.ResultCallback {
}

package com.o.android.geo;

/**
 * ResultCallback of a location lookup, implemented with untyped results.
 */
public interface GeoResultCallback extends ResultCallback {
}

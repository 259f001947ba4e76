package com.o.android.location.core;

import android.content.Context;

import com.o.android.geo.base.LocationRetryer;

/**
 * Second name of LocationRetryer.
 */
public class LocationTask extends LocationRetryer {

    public LocationTask(Context context) {
        super(context);
    }
}

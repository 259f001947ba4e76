/*
 * Plain data holder that pairs a title and url with a GeoLocation.
 */
package com.o.android.geo.poi;

import com.o.android.geo.base.GeoLocation;

public final class Page {

    public String title;
    public String url;
    public GeoLocation content;

}

// Stand-in for the AMap services SDK's RegeocodeQuery: a point to find the address of, within a radius.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    final LatLonPoint point;
    final float radiusMetres;

    public RegeocodeQuery(LatLonPoint point, float radiusMetres, String latLonType) {
        this.point = point;
        this.radiusMetres = radiusMetres;
    }
}

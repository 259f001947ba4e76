// Stand-in for the AMap services SDK's PoiItem: one place found by a POI search.
package com.amap.api.services.core;

public class PoiItem {

    private final PlaceTable.Place place;

    PoiItem(PlaceTable.Place place) {
        this.place = place;
    }

    public String getTitle() {
        return place.name;
    }

    public String getProvinceName() {
        return place.province;
    }

    public String getCityName() {
        return place.city;
    }

    public String getAdName() {
        return place.district;
    }

    public String getSnippet() {
        return place.address;
    }

    public LatLonPoint getLatLonPoint() {
        return place.point;
    }
}

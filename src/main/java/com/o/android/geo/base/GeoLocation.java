package com.o.android.geo.base;

/**
 * A located or searched place: coordinates and its address parts. region joins province, city and
 * district without repeating a city that is its own province.
 */
public class GeoLocation {

    public double latitude;
    public double longitude;
    public String country;
    public String province;
    public String city;
    public String district;
    public String road;
    public String adCode;
    public String cityCode;
    public String region;
    public String address;
    public String detail;
    public String name;
    public String searchArea;
}

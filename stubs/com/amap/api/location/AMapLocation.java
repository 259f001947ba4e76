// Stand-in for the AMap location SDK's AMapLocation: one position fix, with its address when asked for.
package com.amap.api.location;

public class AMapLocation {

    int errorCode;
    String errorInfo = "";
    double latitude;
    double longitude;
    String country = "";
    String province = "";
    String city = "";
    String district = "";
    String road = "";
    String adCode = "";
    String cityCode = "";
    String address = "";

    AMapLocation() {
    }

    /** 0 for a fix; anything else tells why there is none. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getRoad() {
        return road;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }
}

/*
 * Declares the "nearby_feed_ids" API, which queries by latitude, longitude, distance and version.
 * It yields a key, a list of Long ids and a distance. There is no decodeSuccessResult override
 * here, so decoding relies on the base class.
 */
package com.welratra.wallet.net.feed;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

//周边约拍
public class NearbyFeedIdsApi extends MaoAPI<NearbyFeedIdsApi.RequestParameter, NearbyFeedIdsApi.SuccessResult, MaoAPIBeans.CommonError> {
    public static class RequestParameter {

        public double latitude;
        public double longitude;
        public double distance;
        /**
         * Stored as double although the constructor takes an int, so version 3 is kept as 3.0.
         */
        public double version;
        /**
         * Each parameter gets its own empty JSONObject, which callers can fill.
         */
        public JSONObject where = new JSONObject();

        public RequestParameter(double latitude, double longitude, double distance, int version) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.distance = distance;
            this.version = version;
        }


    }

    public static class SuccessResult {
        public String key;
        public ArrayList<Long> items;
        public double distance;
    }

    public static final String apiTag = "nearby_feed_ids";

    @Override
    public String getName() {
        return apiTag;
    }


}

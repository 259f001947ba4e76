/*
 * Loads full feeds for a list of ids plus a String key under the "nearby_feeds" API. The array
 * under that name is decoded into a Feed list, skipping items of unknown type. The key and ids
 * have the same kinds as the key and items that NearbyFeedIdsApi returns.
 */
package com.welratra.wallet.net.feed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class NearbyFeedApi extends MaoAPI<NearbyFeedApi.RequestParameter, NearbyFeedApi.SuccessResult, MaoAPIBeans.CommonError> {

    /**
     * Sets no parameter; a RequestParameter has to be supplied separately.
     */
    public NearbyFeedApi() {
    }

    @Override
    public void decodeSuccessResult(JSONObject jsonObject) {
        mSuccessResult = new SuccessResult();
        JSONArray ja = jsonObject.getJSONArray(getName());
        for (int i = 0; i < ja.size(); i++) {
            // Each element is re-parsed from its string form into a JSONObject.
            JSONObject item = JSON.parseObject(ja.getString(i));
            try {
                // Unknown types are dropped so the rest of the page still loads.
                mSuccessResult.add(MaoAPIBeans.Feed.valueOf(item));
            } catch (MaoAPIBeans.Feed.UnknownTypeException e) {
            }
        }
    }

    public static class RequestParameter {

        public String key;
        public long[] ids;

        public RequestParameter(String key, long[] ids) {
            this.key = key;
            this.ids = ids;
        }
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.Feed> {

    }

    public static final String apiTag = "nearby_feeds";

    @Override
    public String getName() {
        return apiTag;
    }


}

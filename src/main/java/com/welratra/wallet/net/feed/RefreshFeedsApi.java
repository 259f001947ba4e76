/*
 * Fetches feeds under the same "feeds_2" API name as LoadMoreFeedsApi, but bounds them with le
 * instead of lt. The array under that name is decoded into a Feed list, and items whose type is
 * unknown are skipped.
 */
package com.welratra.wallet.net.feed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class RefreshFeedsApi extends MaoAPI<RefreshFeedsApi.Parameter, RefreshFeedsApi.SuccessResult, MaoAPIBeans.CommonError>{


    public static class Parameter {
        /**
         * Upper bound for the feeds returned; LoadMoreFeedsApi sends lt in its place.
         */
        public long le;
        public int limit; //一次返回多少个约拍
        public long[] ids; //要获取的约拍id列表
        public int[] versions; //约拍版本列表
        public long from;
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.Feed> {
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static final String NAME = "feeds_2";

    @Override
    public void decodeSuccessResult(JSONObject jsonObject) {
        mSuccessResult = new SuccessResult();
        JSONArray ja = jsonObject.getJSONArray(getName());
        for (int i = 0; i < ja.size(); i++) {
            // Each element is read as a string and parsed again into a JSONObject before decoding.
            JSONObject item = JSON.parseObject(ja.getString(i));
            try {
                // Catching here drops only the offending item: three items with one unknown type
                // give two feeds.
                mSuccessResult.add(MaoAPIBeans.Feed.valueOf(item));
            } catch (MaoAPIBeans.Feed.UnknownTypeException e) {
            }
        }

    }
}

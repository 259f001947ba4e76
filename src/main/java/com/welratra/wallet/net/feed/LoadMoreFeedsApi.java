/*
 * Requests a page of feeds under the API name "feeds_2", bounded by lt and limit or chosen by ids
 * and versions. The array under that name is decoded into a Feed list, and items of unknown type
 * are dropped.
 */
package com.welratra.wallet.net.feed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class LoadMoreFeedsApi extends MaoAPI<LoadMoreFeedsApi.Parameter, LoadMoreFeedsApi.SuccessResult, MaoAPIBeans.CommonError>{


    public static class Parameter {
        public long lt; //小于某时间的约拍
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
    /**
     * RefreshFeedsApi uses the same name; the two differ in sending lt or le.
     */
    public static final String NAME = "feeds_2";
    @Override
    public void decodeSuccessResult(JSONObject jsonObject) {
        mSuccessResult = new SuccessResult();
        JSONArray ja = jsonObject.getJSONArray(getName());
        for (int i = 0; i < ja.size(); i++) {
            // Each element is read as a string and parsed again, so it becomes a JSONObject
            // whether it arrives as an object or as JSON text.
            JSONObject item = JSON.parseObject(ja.getString(i));
            try {
                mSuccessResult.add(MaoAPIBeans.Feed.valueOf(item));
            } catch (MaoAPIBeans.Feed.UnknownTypeException e) {
            }
        }

    }
}

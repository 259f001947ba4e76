/*
 * Fetches the "mao_feeds" list and decodes each array element into a Feed. Unlike the "feeds_2"
 * decoders, an unknown feed type is not caught. It aborts decoding and leaves mSuccessResult
 * holding only the items added before it.
 */
package com.welratra.wallet.net.feed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class MaoFeedsApi extends MaoAPI<MaoFeedsApi.Parameter, MaoFeedsApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static class Parameter {
        /**
         * Every new Parameter starts with version 3.
         */
        public int version = 3;

    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.Feed> {
    }

    @Override
    public String getName() {
        return NAME;
    }

    public static final String NAME = "mao_feeds";

    @Override
    public void decodeSuccessResult(JSONObject jsonObject) throws MaoAPIBeans.Feed.UnknownTypeException {
        mSuccessResult = new SuccessResult();
        JSONArray ja = jsonObject.getJSONArray(getName());
        for (int i = 0; i < ja.size(); i++) {
            JSONObject item = JSON.parseObject(ja.getString(i));

            // An UnknownTypeException here propagates to the caller of decodeSuccessResult.
            mSuccessResult.add(MaoAPIBeans.Feed.valueOf(item));
        }

    }


}

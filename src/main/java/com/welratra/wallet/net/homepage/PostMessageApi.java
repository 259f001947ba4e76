/*
 * Declares the post_message call through SendableApi, sending a PostFeedReqParam and decoding the
 * reply into a HashMap.
 */
package com.welratra.wallet.net.homepage;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;
import com.welratra.wallet.net.model.FailureResult;
import com.welratra.wallet.task.api.SendableApi;

import java.util.HashMap;

public class PostMessageApi extends SendableApi<PostFeedReqParam, HashMap, FailureResult> {
    private static final String NAME ="post_message";

    @Override
    public void decodeSuccessResult(JSONObject result) throws MaoAPIBeans.Feed.UnknownTypeException {
        mSuccessResult = new HashMap();
        mSuccessResult.put("feed", MaoAPIBeans.Feed.valueOf(result.getJSONObject("post_message")));
    }

    @Override
    public String getName() {
        return NAME;
    }
}

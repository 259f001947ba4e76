/*
 * Decodes the paged borrow request list. The JSON array is read from the result under a key equal
 * to getName, and each element becomes a BorrowRequest, added in array order.
 */
package com.welratra.wallet.net.hyq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 * 贷款请求列表
 * 常规更新
 */
public class HyqBorrowRequests1Api extends BaseUpdateApi<HyqBorrowRequests1Api.SuccessResult> {


    public static final String NAME = "hyq_borrow_requests_1";

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void decodeSuccessResult(JSONObject result) {
        mSuccessResult = new SuccessResult();
        JSONArray jsonArray = result.getJSONArray(getName());
        for (int i = 0; i < jsonArray.size(); i++) {
            // Each element is read as a string and parsed again into an object before valueOf
            // converts it.
            JSONObject jsonObject = JSON.parseObject(jsonArray.getString(i));
            mSuccessResult.add(MaoAPIBeans.BorrowRequest.valueOf(jsonObject));
        }
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.BorrowRequest> {

    }
}

/*
 * Fetches the "hyq_lenders" list for a Long id and decodes it into a SuccessResult list of
 * UserLoanMini beans. decodeSuccessResult replaces mSuccessResult with a fresh list on each call
 * and fills it from the array stored under this API's name.
 */
package com.welratra.wallet.net.hyq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 * API:红包贷款列表
 */
public class HyqLendersApi extends MaoAPI<Long, HyqLendersApi.SuccessResult, MaoAPIBeans.CommonError> {
	public static class SuccessResult extends ArrayList<MaoAPIBeans.UserLoanMini> {
	}
	
	@Override
	public void decodeSuccessResult(JSONObject response) {
		// Created before the loop, so an empty array yields an empty list rather than the previous
		// result.
		mSuccessResult = new SuccessResult();
		
		JSONArray array = response.getJSONArray(getName());
		for(int i=0; i<array.size(); i++) {
			// Each element is reparsed from its string form and mapped to UserLoanMini with
			// fastjson, keeping the array order in the list.
			JSONObject tmpObject = JSON.parseObject(array.getString(i));
			MaoAPIBeans.UserLoanMini tmpBean = JSON.parseObject(tmpObject.toString(), MaoAPIBeans.UserLoanMini.class);
			mSuccessResult.add(tmpBean);
		}
	}
	
	public static final String apiTag = "hyq_lenders";

    public HyqLendersApi(Long id) {
        setParameter(id);
    }
    
	@Override
	public String getName() {
		return apiTag;
	}

}

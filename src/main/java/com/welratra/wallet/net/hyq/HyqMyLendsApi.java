/*
 * Decodes the hyq_my_lends reply into a list of lend beans, read from the array stored under the
 * API's own name.
 */
package com.welratra.wallet.net.hyq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class HyqMyLendsApi extends BaseUpdateApi<HyqMyLendsApi.SuccessResult>{
	
	public static final String apiTag = "hyq_my_lends";
	
	@Override
	public void decodeSuccessResult(JSONObject response) {
		// A fresh list replaces any earlier result, so a second decode does not append to the
		// first.
		mSuccessResult = new HyqMyLendsApi.SuccessResult();

		JSONArray array = response.getJSONArray(getName());
		
		for(int i = 0; i < array.size(); ++i){
			// Each element is read as a string and parsed again into a JSONObject for
			// Lend.valueOf, keeping the array's order.
			JSONObject json = JSON.parseObject(array.getString(i));
			mSuccessResult.add(MaoAPIBeans.Lend.valueOf(json));
		}		
	}

	@Override
	public String getName() {
		return apiTag;
	}

	public static class SuccessResult extends ArrayList<MaoAPIBeans.Lend> {
	}
}

/*
 * Decodes the hyq_my_borrows reply into a list of borrow beans: decodeSuccessResult reads the
 * array stored under the API's own name and converts each element in order.
 */
package com.welratra.wallet.net.hyq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class HyqMyBorrowsApi extends BaseUpdateApi<HyqMyBorrowsApi.SuccessResult>{
	
	public static final String apiTag = "hyq_my_borrows";
	
	@Override
	public void decodeSuccessResult(JSONObject response) {
		mSuccessResult = new HyqMyBorrowsApi.SuccessResult();

		JSONArray array = response.getJSONArray(getName());
		
		// Each element is turned back into text and parsed again, so Borrow.valueOf gets a
		// JSONObject. An empty array yields an empty list.
		for(int i = 0; i < array.size(); ++i){
			JSONObject json = JSON.parseObject(array.getString(i));
			mSuccessResult.add(MaoAPIBeans.Borrow.valueOf(json));
		}		
	}

	@Override
	public String getName() {
		return apiTag;
	}

	
	public static class SuccessResult extends ArrayList<MaoAPIBeans.Borrow> {
	}
}

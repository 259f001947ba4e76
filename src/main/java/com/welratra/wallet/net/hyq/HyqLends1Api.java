/*
 * Fetches a set of lends from "hyq_lends_1" and decodes each array element through
 * MaoAPIBeans.Lend.valueOf into a SuccessResult list. The request carries from and limit values,
 * one of two bounds, le or lt, and the id and version arrays as given. The constructor also builds
 * a MaoAPIRequest that holds this object as both API and response listener.
 */
package com.welratra.wallet.net.hyq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

/**
 * API:获取贷款列表1
 */
public class HyqLends1Api extends MaoAPI<HyqLends1Api.RequestParameter, HyqLends1Api.SuccessResult, MaoAPIBeans.CommonError> implements ResponseCallback<MaoAPIResponse>{
	public static class RequestParameter {
    	public int from;
    	public int limit;
    	public long le;
    	public long lt;
    	/**
    	 * Both arrays are stored by reference, and no check ties their lengths together.
    	 */
    	public long[] ids;
    	public long[] versions;
    	
    	public RequestParameter(int from, int limit, long le, long lt, long[] ids, long[] versions) {
    		this.from = from;
    		this.limit = limit;
    		// Only one bound is set and the other stays 0. For example, le=300, lt=500 sends
    		// le=300, lt=0, while le=-1, lt=500 sends le=0, lt=500.
    		if (le >= 0) { 
    			this.le = le;
    		}
    		else {
    			this.lt = lt;
    		}
    		this.ids = ids;
    		this.versions = versions;
    	}
	}
	
	public static class SuccessResult extends ArrayList<MaoAPIBeans.Lend> {
	}
	
	private MaoAPIRequest request;
	
	@Override
	public void decodeSuccessResult(JSONObject response) {
		
		// A new list replaces any earlier result, so an empty array decodes to an empty list.
		mSuccessResult = new SuccessResult();
		
		JSONArray array = response.getJSONArray(getName());
		for(int i=0; i<array.size(); i++) {
			JSONObject tmpObject = JSON.parseObject(array.getString(i));
			// Conversion is delegated to Lend.valueOf, which receives the parsed object for each
			// element.
			MaoAPIBeans.Lend tmpBean = MaoAPIBeans.Lend.valueOf(tmpObject);
			mSuccessResult.add(tmpBean);
		}
	}
	
    public static final String apiTag = "hyq_lends_1";
    
    public HyqLends1Api(int from, int limit, long le, long lt, long[] ids, long[] versions) {
    	setParameter(new RequestParameter(from, limit, le, lt, ids, versions));
    	
    	request = new MaoAPIRequest();
    	request.addAPI(this);
    	request.setResponseListener(this);
    }

    @Override
	public String getName() {
		return apiTag;
	}
    
    @Override
    public void onResponse(MaoAPIResponse response) {
    	
    }
    
    @Override
    public void onCancelled() {
    	
    }
    
    @Override
    public void onException(Exception e) {
    	
    }

}

/*
 * Fetches a count and a total from the "hyq_count_loans" endpoint for a given `to` value and hands
 * them to a registered Callbacks listener. Construction builds the RequestParameter and wires a
 * MaoAPIRequest with this object as both API and response listener; send() then dispatches it.
 * Replies are matched by apiTag and cast to SuccessResult or FailureResult. cancel() sets a flag
 * and clears the listener, so nothing is delivered afterwards.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

/**
 * API: 获取借款或者贷款单计数
 */
public class HyqCountLoansApi extends MaoAPI<HyqCountLoansApi.RequestParameter, HyqCountLoansApi.SuccessResult, FailureResult> implements ResponseCallback<MaoAPIResponse> {

	public interface Callbacks {
		void onSuccess(SuccessResult result);  
		void onFail(String errorMsg); 
	}		
	/**
	 * Only one listener is held; a later registerCallbacks call replaces it.
	 */
	private Callbacks mCallbacks;

	public void registerCallbacks(Callbacks cb) { 
		mCallbacks = cb;
	}
	
	private MaoAPIRequest request;
	private boolean isCanced;
    
    public static class RequestParameter {
    	public int to;
    	/**
    	 * Fixed at 2 for every request, because the constructor accepts only `to`.
    	 */
    	public int status = 2;
    	
    	public RequestParameter(int to) {
			this.to = to;
		}
    }
    public static class SuccessResult {
    	public int count;
    	/**
    	 * Decoded as a long, unlike the int count.
    	 */
    	public long total;
    }
    
    public static final String apiTag = "hyq_count_loans";
    
    // 我的借款详情
    public static final int MY_BORROW_DETAIL = 0;
    // 我的贷款详情
    public static final int MY_LEND_DETAIL = 1;

    public HyqCountLoansApi(int to) {
    	setParameter(new RequestParameter(to));
    	
    	request = new MaoAPIRequest();
    	request.addAPI(this);
    	request.setResponseListener(this);
    }
    
    @Override
	public String getName() {
		return apiTag;
	}
    
    public void send() {
    	request.send();
    }
    
    // 取消请求
    public void cancel() {
    	if (request != null) {
    		isCanced = true;
    		request.cancelSync();
    		// 取消请求的时候取消所有注册监听事件
    		mCallbacks = null;
    	}
    }

	@Override
	public void onResponse(MaoAPIResponse response) {
    	// Returns before any lookup once cancel() has run, so a late reply causes no callback.
    	if (isCanced)
    		return;

		// The result is located in the shared response by this API's tag.
		MaoAPI api = response.getAPI(apiTag);
		if (response.isSuccess()) 
		{
			SuccessResult data = (SuccessResult) api.getSuccessResult();
			// 回调给请求者
			if (mCallbacks != null) {
				mCallbacks.onSuccess(data);				
			}
		}
		else {
			FailureResult data = (FailureResult) api.getFailureResult();
			// 回调给请求者
			if (mCallbacks != null) {
				mCallbacks.onFail(data.message);				
			}
		}
	}
	
	@Override
	public void onCancelled() {
	}
	
	@Override
	public void onException(Exception e) {
		// Exceptions are reported to the listener as one fixed message instead of the exception
		// text.
		e.printStackTrace();
		if (mCallbacks != null) {
			mCallbacks.onFail("付款请求发送异常，请稍后重试！");				
		}
	}

}

/*
 * Requests a count from the "hyq_count_lends" endpoint for a from/status pair and relays the
 * outcome to one registered Callbacks listener. The constructor stores the parameter and builds a
 * MaoAPIRequest that holds this object as both its API and its response listener, so send() only
 * dispatches it. onResponse finds this API's result in the response by apiTag and casts it to
 * SuccessResult or FailureResult before notifying the listener. cancel() raises a flag and drops
 * the listener, so a reply that arrives afterwards is ignored.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

/**
 * API: 红包计数
 */
public class HyqCountLendsApi extends MaoAPI<HyqCountLendsApi.RequestParameter, HyqCountLendsApi.SuccessResult, FailureResult> implements ResponseCallback<MaoAPIResponse> {

	public interface Callbacks {
		void onSuccess(SuccessResult result);  
		void onFail(String errorMsg); 
	}		
	/**
	 * Single listener slot: registering again replaces the previous listener, and while it is
	 * null, results are dropped without notice.
	 */
	private Callbacks mCallbacks;

	public void registerCallbacks(Callbacks cb) { 
		mCallbacks = cb;
	}
	
	private MaoAPIRequest request;
	/**
	 * Set by cancel() and never cleared, so after cancelling, this instance delivers no more
	 * results.
	 */
	private boolean isCanced;
    
    public static class RequestParameter {
    	public int from;
    	public int status;
    	
    	public RequestParameter(int from, int status) {
			this.from = from;
			this.status = status;
		}
    }
    public static class SuccessResult {
    	public int count;
    }
    
    /**
     * The same value serves as the name getName reports and as the key used to pull this API's
     * result out of a response.
     */
    public static final String apiTag = "hyq_count_lends";
    
    // 借款： 已到账，待到账
    public static final int IO_OUT = 0;
    // 贷款： 已到账，待到账
    public static final int IO_IN = 1;

    public HyqCountLendsApi(int from, int status) {
    	setParameter(new RequestParameter(from, status));
    	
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
    	// Checked first so that a reply racing with cancel() never reaches a listener.
    	if (isCanced)
    		return;

		// A response can carry several APIs, so this one's result is fetched by its tag rather
		// than taken from the response directly.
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
		// The listener gets the same fixed message for every exception, not the exception's own
		// text.
		e.printStackTrace();
		if (mCallbacks != null) {
			mCallbacks.onFail("付款请求发送异常，请稍后重试！");				
		}
	}

}

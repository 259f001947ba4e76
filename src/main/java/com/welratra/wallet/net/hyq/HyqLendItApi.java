/*
 * Describes the "hyq_lend_it" call, which lends an amount to one borrow id with a message, an
 * anonymity flag and an image sign. The parameter object is created once, kept in requestParameter
 * and passed to setParameter, so setImageSign can still change it after construction. The second
 * constructor maps a PostLoanReqParm onto the same shape, including its image sign.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.reqparam.PostLoanReqParm;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

/**
 * API:向某单借款
 */
public class HyqLendItApi extends MaoAPI<HyqLendItApi.RequestParameter, String, FailureResult> implements ResponseCallback<MaoAPIResponse>{ 
	
	public static class RequestParameter {
    	public long borrow_id;
    	public double amount;
    	public String message;
    	public boolean is_anonymous;
    	/**
    	 * Stays null unless setImageSign is called.
    	 */
    	public String image_sign;
    	
    	public RequestParameter(long borrowId, double amount, String message, int is_raffle, boolean is_anonymous) {
    		this.borrow_id = borrowId;
    		this.amount = amount;
    		this.message = message;
    		this.is_anonymous = is_anonymous;
    	}
    	
    	public void setImageSign(String imageSign) {
    		this.image_sign = imageSign;
    	}
    }
	
	private MaoAPIRequest request;
	
	/**
	 * Kept so that setImageSign changes the very object already passed to setParameter; building a
	 * new one would leave the registered parameter unchanged.
	 */
	private final RequestParameter requestParameter;
    
    public static final String apiTag = "hyq_lend_it";

	public HyqLendItApi(long borrowId, double amount, String message, int is_raffle, boolean is_anonymous) {
		requestParameter = new RequestParameter(borrowId, amount, message, is_raffle, is_anonymous);
		setParameter(requestParameter);  
	}
	
	public HyqLendItApi(PostLoanReqParm loan) {
		this(loan.id, loan.amount, loan.message, 0, loan.is_anonymous);
		// Runs after this(...) has created requestParameter, so the image sign lands on the object
		// already registered.
		setImageSign(loan.image_sign);
	}
	
    public void setImageSign(String imageSign) {
    	requestParameter.setImageSign(imageSign);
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

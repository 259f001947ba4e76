/*
 * Describes the "hyq_loan" call for one loan id, decoding success into MaoAPIBeans.Loan and
 * failure into FailureResult. The constructor only sets the parameter; it builds no request.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.reqparam.TimeLine;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

import java.util.ArrayList;

/**
 * API:获取借款详情
 */
public class HyqLoanApi extends MaoAPI<HyqLoanApi.RequestParameter, MaoAPIBeans.Loan, FailureResult> implements ResponseCallback<MaoAPIResponse>{
	public static class RequestParameter {
    	public long loan_id;
    	public int version;
    	
    	public RequestParameter(long id) {
    		this.loan_id = id;
    		// Every request starts with version -1, because the constructor takes no version
    		// argument.
    		this.version = -1;
    	}
	}
	public static class SuccessResult extends ArrayList<TimeLine> {
	}
	
	private MaoAPIRequest request;
	
    public static final String apiTag = "hyq_loan";

    public HyqLoanApi(long loanId) {
    	// Sets only the parameter, unlike the classes here that build and wire their own
    	// MaoAPIRequest.
    	setParameter(new RequestParameter(loanId));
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

package com.welratra.wallet.net.hyq;

/**
 * Carries the single loan_id sent with the order detail request.
 */
public class HyqOrderDetailApi$RequestParameter {
	public long loan_id;
	
	public HyqOrderDetailApi$RequestParameter(long loan_id){
		this.loan_id = loan_id;
	}
}

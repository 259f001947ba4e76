package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * Loan detail that also keeps the API instance passed to its constructor.
 */
public class HyqOrderDetailApi$SuccessResult extends MaoAPIBeans.LoanManagerDetail {

	final HyqOrderDetailApi api;
	
	public HyqOrderDetailApi$SuccessResult(HyqOrderDetailApi api) {
		this.api = api;		
	}

}

package com.welratra.wallet.net.hyq;

/**
 * The repayment id given to the API constructor is sent as request_id.
 */
public class HyqRefuseDeferRepaymentRequestApi$RequestParameter {
	public long request_id;

	public HyqRefuseDeferRepaymentRequestApi$RequestParameter(long request_id) {
		this.request_id = request_id;
	}
}

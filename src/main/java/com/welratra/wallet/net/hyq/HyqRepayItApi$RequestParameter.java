package com.welratra.wallet.net.hyq;

public class HyqRepayItApi$RequestParameter {
	public long loan_id;
	public long coupon_id;
	public int type;
	public long maxId;

	/**
	 * coupon_id is left at 0 here, the default for an unset long field.
	 */
	public HyqRepayItApi$RequestParameter(long loan_id, int type, long maxId) {
		this.loan_id = loan_id;
		this.type = type;
		this.maxId = maxId;
	}

	public HyqRepayItApi$RequestParameter(long loan_id, int type, long maxId,
			long coupon_id) {
		this.loan_id = loan_id;
		this.coupon_id = coupon_id;
		this.maxId = maxId;
		this.type = type;
	}
}

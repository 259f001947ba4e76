package com.welratra.wallet.net.hyq;

/**
 * object_id and back_money stay 0 until their setters are called.
 */
public class HyqRepayItApi$SuccessResult {
    private long object_id;
    private double back_money;

	public long getObject_id() {
		return object_id;
	}

	public void setObject_id(long object_id) {
		this.object_id = object_id;
	}

	public double getBack_money() {
		return back_money;
	}

	public void setBack_money(double back_money) {
		this.back_money = back_money;
	}

}

package com.welratra.wallet.net.hyq;

/**
 * Keeps a reference to the API passed to its constructor, alongside a success string.
 */
public class HyqRepaymentsApi$SuccessResult {
	final HyqRepaymentsApi api;
	public String success;

	public HyqRepaymentsApi$SuccessResult(HyqRepaymentsApi api) {
		this.api = api;
	}
}

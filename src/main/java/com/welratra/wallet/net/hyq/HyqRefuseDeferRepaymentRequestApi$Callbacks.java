package com.welratra.wallet.net.hyq;

/**
 * onFail receives text for display; onSuccess receives the decoded result.
 */
public interface HyqRefuseDeferRepaymentRequestApi$Callbacks {
	void onFail(String notice);

	void onSuccess(
			HyqRefuseDeferRepaymentRequestApi$SuccessResult successResult);
}

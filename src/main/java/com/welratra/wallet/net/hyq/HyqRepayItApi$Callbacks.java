package com.welratra.wallet.net.hyq;

/**
 * onFail receives text for display; onSuccess receives the decoded payment result.
 */
public interface HyqRepayItApi$Callbacks {
	void onFail(String notice);

	void onSuccess(HyqRepayItApi$SuccessResult successResult);
}

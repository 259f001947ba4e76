/*
 * Routes a repay request's result back to LoanRepayHelper through the click listener that sent it.
 * Success goes to handleRequestRepaySuccess, and any failure shows the generic network error,
 * ignoring the server's message.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.R;
import com.welratra.wallet.net.hyq.HyqRequestRepayItApi;

final class RepayRequestResultHandler implements HyqRequestRepayItApi.Callbacks {
	
	final RepayClickListener clickHandler;

	RepayRequestResultHandler(RepayClickListener clickHandler) {
		this.clickHandler = clickHandler;
	}

	@Override
	public void onSuccess(HyqRequestRepayItApi.SuccessResult result) {
        clickHandler.owner.handleRequestRepaySuccess(result);
	}

	@Override
	public void onFail(String fail) {
		clickHandler.owner.showResult(false, R.string.hyq_common_network_error);
	}
}

/*
 * Passes a repay request's success to the owner's handleRequestRepaySuccess; every failure,
 * whatever its message, shows the generic network-error result instead.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.R;
import com.welratra.wallet.net.hyq.HyqRequestRepayItApi;

public final class RequestRepayListenerOne implements HyqRequestRepayItApi.Callbacks {
	
	final LoanRepayHelper owner;

	public RequestRepayListenerOne(LoanRepayHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(HyqRequestRepayItApi.SuccessResult result) {
        owner.handleRequestRepaySuccess(result);
	}

	@Override
	public void onFail(String fail) {
        owner.showResult(false, R.string.hyq_common_network_error);
	}
}

/*
 * Behaves exactly like RequestRepayListenerOne: success goes to handleRequestRepaySuccess, and any
 * failure shows the generic network-error result, with the server message dropped.
 */
package com.welratra.wallet.ui.my.loan.b;

import com.welratra.wallet.R;
import com.welratra.wallet.net.hyq.HyqRequestRepayItApi;

public final class RequestRepayListenerTwo implements HyqRequestRepayItApi.Callbacks {
	
	final LoanRepayHelper owner;

	public RequestRepayListenerTwo(LoanRepayHelper owner) {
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

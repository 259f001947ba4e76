/*
 * Click handler that starts a repay request for the owner's loan, with results routed to
 * RepayRequestResultHandler.
 */
package com.welratra.wallet.ui.my.loan.b;

import android.view.View;

import com.welratra.wallet.net.hyq.HyqRequestRepayItApi;

public final class RepayClickListener implements
		View.OnClickListener {
	
	final LoanRepayHelper owner;
	int requestType;

	public RepayClickListener(LoanRepayHelper owner) {
		this.owner = owner;
		this.requestType = 1;
	}

	@Override
	public void onClick(View v) {
		// Any request still stored on the owner is cancelled first, so only one is tracked;
		// requestType is always 1.
		if (owner.repayRequest != null) {
			owner.repayRequest.cancel();
		}
		owner.repayRequest = new HyqRequestRepayItApi(owner.loan.getId(), requestType);
		owner.repayRequest.registerCallbacks(new RepayRequestResultHandler(this));
		owner.repayRequest.setDefaultWaitingView(owner.activity);
		owner.repayRequest.send();
	}
}

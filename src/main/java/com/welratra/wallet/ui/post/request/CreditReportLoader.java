/*
 * Starts an asynchronous credit report request for the current account. The caller learns the
 * outcome only through the ResultCallback, which CreditReportCallback invokes.
 */
package com.welratra.wallet.ui.post.request;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.ui.my.credit.model.CreditReport;

public final class CreditReportLoader {

	public void loadCreditReport(ResultCallback<CreditReport> callback) {
		// Without a current account, nothing is sent, and the call fails at once with code 0 and
		// an empty message.
		if (AccountSet.getInstance() == null
				|| AccountSet.getInstance().getCurrentAccount() == null) {
			if (callback != null) {
				callback.onError(0, "");
			}
			return;
		}
		long accountId = AccountSet.getInstance().getCurrentAccount().getId();
		CreditReportApi api = new CreditReportApi(accountId);
		MaoAPIRequest r = new MaoAPIRequest();
		r.addAPI(api);
		r.setResponseListener(new CreditReportCallback(this, api, callback));
		r.send();
	}
}

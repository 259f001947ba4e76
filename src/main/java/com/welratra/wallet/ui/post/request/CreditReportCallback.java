/*
 * Response listener for one credit report request started by CreditReportLoader. It turns the
 * network outcome into a success or an error on the caller's ResultCallback.
 */
package com.welratra.wallet.ui.post.request;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.my.CreditReportApi;
import com.welratra.wallet.ui.my.credit.model.CreditReport;
import com.o.android.nnet.ResponseCallback;

final class CreditReportCallback implements ResponseCallback {
	final CreditReportLoader loader;
	final ResultCallback<CreditReport> callback;
	final CreditReportApi api;

	CreditReportCallback(CreditReportLoader loader, CreditReportApi api,
			ResultCallback<CreditReport> callback) {
		this.loader = loader;
		this.api = api;
		this.callback = callback;
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onException(Exception e) {
		if (callback != null) {
			// A transport failure is reported as code 0 with the exception's message.
			callback.onError(0, e.getMessage());
		}
	}

	@Override
	public void onResponse(Object result) {
		MaoAPIResponse r = (MaoAPIResponse) result;
		// The report is read from the api object that the loader sent, not from the response. A
		// null report produces no callback at all.
		if (r.isSuccess()) {
			CreditReport resp = api.getSuccessResult();
			if (resp == null) {
				return;
			}
			if (callback != null) {
				callback.onSuccess(resp);
			}
			return;
		}

		// 处理接口失败结果
		MaoAPIBeans.CommonError ce = api.getFailureResult();
		// A failure that has no parsed error also produces no callback.
		if (ce == null) {
			return;
		}
		if (callback != null) {
			callback.onError(ce.code, ce.message);
		}
		return;
	}
}

/*
 * Sends the qzg_release_order call for one order and lender and reports the outcome to a
 * ResultCallback. The constructor stores both ids in a ReqParam. start builds a MaoAPIRequest
 * holding only this API, installs a listener that maps success, server error and exception onto
 * the callback, then sends it. The request is kept in mRequest so onDestroy can cancel it.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class QzgReleaseOrderApi extends MaoAPI<QzgReleaseOrderApi.ReqParam, Void, CommonError> {

	public static String API_NAME = "qzg_release_order";
	private MaoAPIRequest mRequest;

	public static class ReqParam {
		public long _id;
		public long lender_id;
	}

	public QzgReleaseOrderApi(long orderId, long lenderId) {
		ReqParam param = new ReqParam();
		param._id = orderId;
		param.lender_id = lenderId;
		setParameter(param);
	}

	@Override
	public String getName() {
		return API_NAME;
	}

	/**
	 * A null callback is accepted, since every branch checks it before calling; cancellation calls
	 * nothing back.
	 */
	public void start(final ResultCallback<Void> callback) {

		mRequest = new MaoAPIRequest();
		mRequest.addAPI(this);

		mRequest.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
			@Override
			public void onResponse(MaoAPIResponse response) {
				if (response.isSuccess()) {
					if (callback != null) {
						callback.onSuccess(getSuccessResult());
					}
				} else {
					CommonError error = getFailureResult();
					// A failed response with no parsed CommonError produces no callback at all.
					if (error != null && callback != null) {
						callback.onError(error.code, error.message);
					}
				}
			}

			@Override
			public void onCancelled() {

			}

			@Override
			public void onException(Exception e) {
				if (callback != null) {
					// Any exception is reported as code 0 with the localized network-check string,
					// not the exception text.
					callback.onError(0, OApplication.getApplication().getString(R.string.please_check_your_network));
				}
			}
		});

		mRequest.send();
	}

	public void onDestroy() {
		if (mRequest != null) {
			mRequest.cancelSync();
		}
	}

}

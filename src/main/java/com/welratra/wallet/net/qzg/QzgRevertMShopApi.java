/*
 * Sends the parameterless revert_mshop call and delivers the restored shop to a ResultCallback as
 * a QzgShopEditable. start builds a MaoAPIRequest holding only this API, routes responses to
 * parseResult and exceptions to onError with code 0 and the network-check string, then sends it.
 * The request is stored in a field so onDestroy can reach it later.
 */
package com.welratra.wallet.net.qzg;

import com.welratra.wallet.R;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.ndata.model.qzg.QzgShopEditable;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIBeans.MShopEditable;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class QzgRevertMShopApi extends MaoAPI<Void, MShopEditable, CommonError> {

	/**
	 * 恢复商户信息
	 */
	public static final String API_NAME = "revert_mshop";
	private MaoAPIRequest request;

	@Override
	public String getName() {
		return API_NAME;
	}

	public void start(final ResultCallback<QzgShopEditable> callback) {
		request = new MaoAPIRequest();
		request.addAPI(this);

		request.setResponseListener(new ResponseCallback<MaoAPIResponse>() {
			@Override
			public void onResponse(MaoAPIResponse response) {
				parseResult(response, callback);
			}

			@Override
			public void onCancelled() {

			}

			@Override
			public void onException(Exception e) {
				if(callback != null) {
					callback.onError(0,OApplication.getApplication().getString(R.string.please_check_your_network));
				}
			}
		});

		request.send();
	}

	/**
	 * Success calls back only when a result was parsed, converting it through
	 * QzgShopEditable.valueOf. A success with a null result, or a failure with a null error, calls
	 * nothing, so the caller may never hear back.
	 */
	final void parseResult(MaoAPIResponse response, final ResultCallback<QzgShopEditable> callback) {
		if (response.isSuccess()) {
			MShopEditable mShopEditable = getSuccessResult();
			if (mShopEditable != null) {
				if (callback != null) {
					callback.onSuccess(QzgShopEditable.valueOf(mShopEditable));
				}
			}
		} else {
			CommonError error = getFailureResult();
			if (error != null) {
				if (callback != null) {
					callback.onError(error.code, error.message);
				}
			}
		}
	}

	/**
	 * Only removes the response listener; the request itself is not cancelled here.
	 */
	public void onDestroy() {
		if (request != null) {
			request.setResponseListener(null);
		}
	}

}

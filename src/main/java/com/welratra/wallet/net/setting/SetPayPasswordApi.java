/*
 * Sends one change_payment_password call carrying a new password and routes its outcome to a
 * ResultCallback. The constructor wraps this object in its own MaoAPIRequest and registers it as
 * both the response listener and the state listener, so one instance gets the reply and the
 * progress events. execute stores the callback and sends. Server failures and exceptions both
 * reach the callback's onError, and onEvent ties a loading view to the request state.
 */
package com.welratra.wallet.net.setting;

import android.content.Context;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;
import com.o.android.nnet.NetworkRequest;

public class SetPayPasswordApi extends MaoAPI<SetPayPasswordApi.RequestParameter,
		SetPayPasswordApi.SuccessResult, MaoAPIBeans.CommonError> implements
		ResponseCallback<MaoAPIResponse>, ResponseListener {

	private Context mContext;
	private final String apiTag = "change_payment_password";
	private MaoAPIRequest request;
	private ResultCallback uiSuccessListener;
	private LoadingRequest waitingViewConf;

	public SetPayPasswordApi(Context context, String new_password) {
		setParameter(new RequestParameter(new_password));
		request = new MaoAPIRequest();
		request.addAPI(this);
		request.setResponseListener(this);
		request.StateChanged.addListener(this);
		waitingViewConf = new LoadingRequest(context, true);
		this.mContext = context;
	}

	/**
	 * Call this before any reply can arrive, because onResponse uses the stored callback without a
	 * null check.
	 */
	public void execute(ResultCallback successListener) {
		this.uiSuccessListener = successListener;
		request.send();
	}

	@Override
	public String getName() {
		return apiTag;
	}

	@Override
	public boolean needSSL() {
		return true;
	}

	@Override
	public void onResponse(MaoAPIResponse responseObj) {
		if (responseObj.isSuccess()) {
			uiSuccessListener.onSuccess(responseObj);

		} else {
			CommonError error = getFailureResult();
			// The code and message come from getFailureResult, not from responseObj.
			uiSuccessListener.onError(error.code, error.message);
		}
	}

	@Override
	public void onException(Exception e) {
		if (uiSuccessListener != null) {
			// A local exception has no server code, so -1 is passed, with the exception's text as
			// the message.
			uiSuccessListener.onError(-1, e.toString());
		}
	}

	@Override
	public void onEvent(Object sender) {
		NetworkRequest networkRequest = (NetworkRequest) sender;
		switch (networkRequest.getState()) {
			case SENDING:
				waitingViewConf.showDelayed();
				break;
			case FINISHED:
			case FAILED:
			case CANCELING:
				// Detaching on every end state stops this instance from handling further state
				// changes of the request.
				networkRequest.StateChanged.removeListener(this);
				waitingViewConf.dismiss();
				break;
		}
	}

	@Override
	public void onCancelled() {
	}

	public static class RequestParameter {


		public RequestParameter(String new_password) {
			this.new_password = new_password;
		}

		public String new_password;

	}

	public static class SuccessResult {

		public String success;

	}
}

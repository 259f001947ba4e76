/*
 * Sends one change_payment_password call with the old and new pay password and reports the outcome
 * to a ResultCallback. Each instance owns a MaoAPIRequest holding only this API, and it listens to
 * both the replies and the state changes of that request. On success it passes getSuccessResult()
 * to onSuccess instead of the raw response. Server failures and exceptions both go to onError. A
 * loading view is shown with a delay while sending and dismissed on finish, failure or cancel.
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

public class UpdatePayPasswordApi extends MaoAPI<UpdatePayPasswordApi.RequestParameter,
		UpdatePayPasswordApi.SuccessResult, MaoAPIBeans.CommonError> implements
		ResponseCallback<MaoAPIResponse>,ResponseListener {
	private Context mContext;
	/**
	 * This is the same name SetPayPasswordApi uses, but that class sends only a new password,
	 * while this one also sends the old one.
	 */
	private final String apiTag = "change_payment_password";
	private MaoAPIRequest request;
	private ResultCallback uiSuccessListener;
	private LoadingRequest waitingViewConf;
	public UpdatePayPasswordApi(Context context, String old_password, String new_password) {
		setParameter(new RequestParameter(old_password, new_password));
		request = new MaoAPIRequest();
		request.addAPI(this);
		request.setResponseListener(this);
		request.StateChanged.addListener(this);
		waitingViewConf = new LoadingRequest(context, true);
		this.mContext = context;
	}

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
			// execute must already have set the callback, since this path has no null check.
			uiSuccessListener.onSuccess(getSuccessResult());
		} else {
			CommonError error = getFailureResult();
			uiSuccessListener.onError(error.code, error.message);
		}
	}

	@Override
	public void onException(Exception e) {
		if(uiSuccessListener!=null){
			// -1 is used as the code because no server error exists here, and the message is the
			// exception's toString.
			uiSuccessListener.onError(-1,e.toString());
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
				waitingViewConf.dismiss();
				networkRequest.StateChanged.removeListener(this);
				break;
		}
	}

	@Override
	public void onCancelled() {

	}

	public static class RequestParameter {

		public RequestParameter(String old_password, String new_password) {
			this.old_password = old_password;
			this.new_password = new_password;
		}

		public String old_password;
		public String new_password;
	}

	public static class SuccessResult {

	}
}

/*
 * Sends one change_login_password call with the old and new password and forwards the result to a
 * ResultCallback. The constructor attaches this instance to its own MaoAPIRequest as the response
 * and state listener, so execute only has to store the callback and send. Server failures reach
 * onError with the code and message from getFailureResult. An exception reaches onError with code
 * -1 and an empty message. Cancellation shows a short toast, and a loading view follows the
 * request's state.
 */
package com.welratra.wallet.net.setting;

import android.content.Context;
import android.widget.Toast;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;
import com.o.android.nnet.NetworkRequest;

public class UpdateLoginPasswordApi extends MaoAPI<UpdateLoginPasswordApi.RequestParameter,
		UpdateLoginPasswordApi.SuccessResult, MaoAPIBeans.CommonError> implements
		ResponseCallback<MaoAPIResponse>,ResponseListener {
	private final String apiTag = "change_login_password";
	private MaoAPIRequest request;
	private ResultCallback uiSuccessListener;
	private LoadingRequest waitingViewConf;
	private Context mContext;

	public UpdateLoginPasswordApi(Context context, String old_password, String new_password) {
		setParameter(new RequestParameter(old_password, new_password));
		request = new MaoAPIRequest();
		request.addAPI(this);
		request.setResponseListener(this);
		request.StateChanged.addListener(this);
		waitingViewConf = new LoadingRequest(context, true);
		this.mContext = context;
	}

	/**
	 * Call this before any reply arrives: onResponse invokes the stored callback without checking
	 * it for null.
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
			uiSuccessListener.onError(error.code, error.message);
		}
	}

	@Override
	public void onException(Exception e) {
		if(uiSuccessListener!=null){
			// The message is left empty here, so callers get only the -1 code and no exception
			// text.
			uiSuccessListener.onError(-1,"");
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
				// Every end state, including cancelling, hides the loading view and then detaches
				// this listener.
				waitingViewConf.dismiss();
				networkRequest.StateChanged.removeListener(this);
				break;
		}
	}

	@Override
	public void onCancelled() {
		ToastManager.makeToast(mContext, "Cancelled", Toast.LENGTH_SHORT).showNext();
	}

	public static class RequestParameter {
		public RequestParameter(String old_password, String new_password) {
			this.old_password = old_password;
			this.new_password = new_password;
		}

		public String old_password;
		public String new_password;
	}

	/**
	 * Empty: onSuccess receives the raw response, not an instance of this class.
	 */
	public static class SuccessResult {
	}
}

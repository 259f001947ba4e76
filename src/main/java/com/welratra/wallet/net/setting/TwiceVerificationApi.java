/*
 * Sends one toggle_two_step_verification call with a secret code and reports success through a
 * ResultCallback. The constructor builds a private MaoAPIRequest and registers this instance as
 * both its response listener and its state listener. Failures never reach the callback: server
 * errors and exceptions are shown as short toasts on the stored Context instead. A loading view is
 * shown with a delay while sending and dismissed once the request finishes, fails or is cancelled.
 */
package com.welratra.wallet.net.setting;

import android.content.Context;
import android.widget.Toast;

import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;
import com.o.android.nnet.NetworkRequest;

public class TwiceVerificationApi extends MaoAPI<TwiceVerificationApi.RequestParameter,
		TwiceVerificationApi.SuccessResult, MaoAPIBeans.CommonError> implements
		ResponseCallback<MaoAPIResponse>, ResponseListener {
	private final String apiTag = "toggle_two_step_verification";
	private MaoAPIRequest request;
	private ResultCallback uiSuccessListener;
	private LoadingRequest waitingViewConf;
	private Context mContext;

	public TwiceVerificationApi(Context context, String secretcode) {
		setParameter(new RequestParameter(secretcode));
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
			uiSuccessListener.onSuccess(responseObj);
		} else {
			ToastManager.makeToast(mContext, getFailureResult().message, Toast.LENGTH_SHORT).showNext();
		}
	}

	@Override
	public void onException(Exception e) {
		// Falls back to toString when the exception carries no message, so the toast has text
		// either way.
		String message = e.getMessage() != null ? e.getMessage() : e.toString();
		ToastManager.makeToast(mContext, message, Toast.LENGTH_SHORT).showNext();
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
				// Removing the listener in an end state stops handling of any later state changes.
				networkRequest.StateChanged.removeListener(this);
				waitingViewConf.dismiss();
				break;
		}
	}

	@Override
	public void onCancelled() {

	}

	public static class RequestParameter {
		public RequestParameter(String secret_code) {
			this.secret_code = secret_code;
		}

		public String secret_code;
	}

	public static class SuccessResult {

		public String success;
		public boolean hyq_update_auto_repayment;
	}

}

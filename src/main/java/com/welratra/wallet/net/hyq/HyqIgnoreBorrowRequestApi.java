/*
 * Sends a "hyq_ignore_borrow_request" call for one borrow request id and shows a loading view
 * while it is in flight. The constructor registers this object as the request's API, its response
 * listener and its state-change listener, and execute() stores the success callback before
 * sending. onEvent shows the loading view when the state becomes SENDING. It dismisses the view
 * and unregisters itself once the request is finished, failed or cancelling. Success reaches the
 * callback, while failures and exceptions appear only as toasts.
 */
package com.welratra.wallet.net.hyq;

import android.content.Context;
import android.widget.Toast;

import com.welratra.wallet.R;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.callback.Cancelable;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;

/**
 * API: 拒绝借款请求
 * 
 */
public class HyqIgnoreBorrowRequestApi extends MaoAPI<HyqIgnoreBorrowRequestApi.RequestParameter, HyqIgnoreBorrowRequestApi.SuccessResult, MaoAPIBeans.CommonError> implements Cancelable, ResponseCallback<MaoAPIResponse>, ResponseListener {

	public static class RequestParameter {

		public long request_id;

		public RequestParameter(long requestId) {
			request_id = requestId;
		}
	}

	/**
	 * Has no fields: success carries nothing beyond the fact that the call succeeded.
	 */
	public static class SuccessResult {

	}

	private final String apiTag = "hyq_ignore_borrow_request";

	private MaoAPIRequest request;

	private final LoadingRequest waitingViewConf;

	public HyqIgnoreBorrowRequestApi(Context context, long requestId) {
		setParameter(new RequestParameter(requestId));

		request = new MaoAPIRequest();
		request.addAPI(this);
		request.setResponseListener(this);
		request.StateChanged.addListener(this);

		// Built up front from the caller's context so it is ready when the SENDING state arrives.
		waitingViewConf = new LoadingRequest(context, true);

		mContext = context;
	}

	@Override
	public String getName() {
		return apiTag;
	}

	private ResultCallback uiSuccessListener;

	/**
	 * The callback is stored before sending, so it is already in place when a successful reply
	 * reaches onResponse.
	 */
	public void execute(ResultCallback uiSuccessListener) {
		this.uiSuccessListener = uiSuccessListener;
		request.send();
	}

	private Context mContext;

	@Override
	public void onResponse(MaoAPIResponse response) {

		if (response.isSuccess()) {
			// Read from this object itself, since it is the API that was added to the request.
			uiSuccessListener.onSuccess(getSuccessResult());
		} else {
			// On failure the server's message is shown as a toast; the success callback is not
			// called.
			ToastManager.makeToast(mContext, getFailureResult().message, Toast.LENGTH_SHORT).showNext();
		}

	}

	@Override
	public void onCancelled() {

	}

	@Override
	public void onException(Exception e) {
		// Shows the app's network_error string resource instead of the exception text.
		ToastManager.makeToast(mContext, mContext.getString(R.string.network_error), Toast.LENGTH_SHORT).showNext();
	}

	@Override
	public void onEvent(Object sender) {
		NetworkRequest source = (NetworkRequest) sender;
		switch (source.getState()) {
			case SENDING:
				waitingViewConf.showDelayed();
				break;
			case FINISHED:
			case FAILED:
			case CANCELING:
				// Unregistering in every terminal state stops later state changes from showing or
				// dismissing the view again.
				source.StateChanged.removeListener(this);
				waitingViewConf.dismiss();
				break;
			default:
				break;
		}
	}

	@Override
	public void cancel() {
		if (request != null) {
			request.cancelSync();
		}

		// Dismisses the view directly as well, instead of relying only on onEvent to see a
		// terminal state after cancelling.
		uiSuccessListener = null;
		if (waitingViewConf != null) {
			waitingViewConf.dismiss();
		}
	}
}

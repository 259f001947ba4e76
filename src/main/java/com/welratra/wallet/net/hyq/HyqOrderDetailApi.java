/*
 * Fetches the detail of one loan, identified by loan_id, and reports it to a UI callback. The
 * constructor builds a request that carries only this API and registers this object both as
 * response listener and as state listener. onEvent drives a loading view while the request runs.
 * onResponse delivers the decoded detail to the callback or shows a toast with the error message.
 * execute is the entry point, since it stores the callback that onResponse needs before the
 * request is sent.
 */
package com.welratra.wallet.net.hyq;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.common.ResultCallback;
import com.welratra.wallet.common.loading.LoadingRequest;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.widget.ToastManager;
import com.o.android.nnet.NetworkRequest;
import com.o.android.nnet.ResponseCallback;
import com.o.android.nnet.ResponseListener;

public class HyqOrderDetailApi extends MaoAPI<HyqOrderDetailApi.RequestParameter, HyqOrderDetailApi.SuccessResult, MaoAPIBeans.CommonError>
		implements
		ResponseListener,
		ResponseCallback<MaoAPIResponse> {
	
	public final static String apiTag = "hyq_orderdetail";
	private MaoAPIRequest request;
	/**
	 * Built from the constructor's context. It is shown when the request starts sending and
	 * dismissed when it reaches an ending state.
	 */
	private LoadingRequest waitingViewConf;
	private Context mContext;
	
	public HyqOrderDetailApi(Context context, long loan_id){
		setParameter(new HyqOrderDetailApi.RequestParameter(loan_id));
		request = new MaoAPIRequest();
		request.addAPI(this);
		request.setResponseListener(this);
		request.StateChanged.addListener(this);
		waitingViewConf = new LoadingRequest(context, true);
		this.mContext = context;
	}
	
	public void execute(ResultCallback callback){
		// Stored before send so the callback is already in place when onResponse runs.
		uiSuccessListener = callback;
        request.send();
	}
	
	private ResultCallback uiSuccessListener;

    @Override
    public void decodeSuccessResult(JSONObject response) {
        mSuccessResult = new HyqOrderDetailApi.SuccessResult(this);
        mSuccessResult = (HyqOrderDetailApi.SuccessResult) MaoAPIBeans.LoanManagerDetail.valueOf(response);
    }

    @Override
    public String getName() {
        return apiTag;
    }

	@Override
	public void onCancelled() {
		
	}

	@Override
	public void onException(Exception arg0) {

	}

    @Override
	public void onResponse(MaoAPIResponse response) {
		if (response.isSuccess()) {
			uiSuccessListener.onSuccess(getSuccessResult());
		} else {
			// On failure only the error bean's message is shown, as a short toast; the UI callback
			// is not called.
			MaoAPIBeans.CommonError err = getFailureResult();
			ToastManager
			.makeToast(mContext, err.message, Toast.LENGTH_SHORT)
			.showNext();
		}
	}

	@Override
	public void onEvent(Object sender) {
		// This local request is the sender and shadows the field.
		NetworkRequest request = (NetworkRequest) sender;
		switch (request.getState()) {
		case SENDING:
			waitingViewConf.showDelayed();
			break;

		case FINISHED:
		case FAILED:
		// All three ending states detach this listener, so later state changes no longer reach the
		// loading view, and dismiss it.
		case CANCELING:
			request.StateChanged.removeListener(this);
			waitingViewConf.dismiss();
			break;
		}

	}

	public static class RequestParameter {
		public long loan_id;

		public RequestParameter(long loan_id){
			this.loan_id = loan_id;
		}
	}

	public static class SuccessResult extends MaoAPIBeans.LoanManagerDetail {

		final HyqOrderDetailApi api;

		public SuccessResult(HyqOrderDetailApi api) {
			this.api = api;		
		}

	}
}

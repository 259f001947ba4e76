/*
 * Sends a refusal for one deferred-repayment request and reports the outcome through Callbacks.
 * The constructor builds a request holding only this API, with this object as response listener.
 * Callers register callbacks and then call send. cancel marks the object cancelled, cancels the
 * request synchronously and drops the callbacks, after which onResponse ignores any reply.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.common.callback.Cancelable;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.hyq.reqparam.Status;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

public class HyqRefuseDeferRepaymentRequestApi extends
		MaoAPI<HyqRefuseDeferRepaymentRequestApi.RequestParameter, HyqRefuseDeferRepaymentRequestApi.SuccessResult, FailureResult>
		implements Cancelable, ResponseCallback<MaoAPIResponse> {

	private final String apiTag = "hyq_refuse_defer_repayment_request";
	private MaoAPIRequest request;
	/**
	 * Set only by cancel; once true, onResponse delivers nothing even if a reply arrives.
	 */
	private boolean isCanced;
	private HyqRefuseDeferRepaymentRequestApi.Callbacks mCallbacks;

	public HyqRefuseDeferRepaymentRequestApi(long repaymentID) {
		this.setParameter(new HyqRefuseDeferRepaymentRequestApi.RequestParameter(
				repaymentID));
		request = new MaoAPIRequest();
		request.addAPI(this);
		request.setResponseListener(this);
	}

	public void send() {
		request.send();
	}

	@Override
	public void cancel() {
		// Sets the flag before cancelling the request, so any reply handled after this point is
		// discarded.
		if (request != null) {
			isCanced = true;
			request.cancelSync();
			mCallbacks = null;
		}
	}

	public void registerCallbacks(
			HyqRefuseDeferRepaymentRequestApi.Callbacks callbacks) {
		this.mCallbacks = callbacks;
	}

	@Override
	public String getName() {
		return this.apiTag;
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onException(Exception exception) {
		exception.printStackTrace();
		if (mCallbacks != null) {
			// A fixed notice is passed instead of the exception's text, and only while callbacks
			// are still registered.
			mCallbacks.onFail("付款请求发送异常，请稍后重试！");
		}
	}

	@Override
	public void onResponse(MaoAPIResponse response) {
		if (!isCanced) {
			// This API's entry is looked up by its tag in the response. Its success or failure
			// result is cast to this class's result types before being handed to the callbacks.
			MaoAPI api = response.getAPI(this.apiTag);
			if (response.isSuccess()) {
				HyqRefuseDeferRepaymentRequestApi.SuccessResult result = (HyqRefuseDeferRepaymentRequestApi.SuccessResult) api
						.getSuccessResult();
				if (mCallbacks != null) {
					mCallbacks.onSuccess(result);
				}
			} else {
				FailureResult result = (FailureResult) api.getFailureResult();
				if (mCallbacks != null) {
					mCallbacks.onFail(result.message);
				}
			}
		}
	}

	public interface Callbacks {
		void onFail(String notice);

		void onSuccess(
				HyqRefuseDeferRepaymentRequestApi.SuccessResult successResult);
	}

	public static class RequestParameter {
		/**
		 * Carries the repaymentID given to the constructor.
		 */
		public long request_id;

		public RequestParameter(long request_id) {
			this.request_id = request_id;
		}
	}

	public static class SuccessResult extends Status {
	}
}

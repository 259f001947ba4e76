/*
 * Submits a repayment and reports the outcome through Callbacks. Either constructor packs its
 * arguments into a RequestParameter and builds a request holding only this API, with this object
 * as response listener. Callers register callbacks and then call send. After cancel, the isCanced
 * flag makes onResponse discard any reply and the callbacks are cleared, so no callback fires.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.SystemConfig;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.welratra.wallet.net.model.FailureResult;
import com.o.android.nnet.ResponseCallback;

public class HyqRepayItApi extends MaoAPI<HyqRepayItApi.RequestParameter, HyqRepayItApi.SuccessResult, FailureResult>
		implements ResponseCallback<MaoAPIResponse> {

	private final String apiTag = "hyq_repay_it";
	private MaoAPIRequest request;
	private boolean isCanced;
	private HyqRepayItApi.Callbacks mCallbacks;

	public HyqRepayItApi(long repayment_id, int gateway, long coupon_id) {
		this.setParameter(new HyqRepayItApi.RequestParameter(repayment_id,
				gateway, coupon_id));
		request = new MaoAPIRequest();
		request.addAPI(this);
		request.setResponseListener(this);
	}

	public HyqRepayItApi(long repayment_id, int gateway, long coupon_id, long cid) {
		this.setParameter(new HyqRepayItApi.RequestParameter(repayment_id,
				gateway, coupon_id, cid));
		request = new MaoAPIRequest();
		request.addAPI(this);
		request.setResponseListener(this);
	}

	public void send() {
		request.send();
	}

	/**
	 * Has an effect only once the constructor has built the request. The flag is set before the
	 * synchronous cancel so a late reply is dropped.
	 */
	public void cancel() {
		if (request != null) {
			isCanced = true;
			request.cancelSync();
			mCallbacks = null;
		}
	}

	public void registerCallbacks(HyqRepayItApi.Callbacks callbacks) {
		this.mCallbacks = callbacks;
	}

	@Override
	public String getName() {
		return apiTag;
	}

	@Override
	public void onCancelled() {
	}

	@Override
	public void onException(Exception exception) {
		exception.printStackTrace();
		if (mCallbacks != null) {
			// On a transport exception, the notice comes from a string resource looked up through
			// SystemConfig rather than from the exception.
			mCallbacks.onFail(SystemConfig.getInstance().getString(
					R.string.WARN_FEED_OFFER_REQUEST));
		}
	}

	@Override
	public void onResponse(MaoAPIResponse response) {
		if (!isCanced) {
			// Success and failure are read from the API entry stored in the response under this
			// tag. Both callback calls are skipped when callbacks were never registered or were
			// cleared by cancel.
			MaoAPI api = response.getAPI(apiTag);
			if (response.isSuccess()) {
				HyqRepayItApi.SuccessResult result = (HyqRepayItApi.SuccessResult) api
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

		void onSuccess(HyqRepayItApi.SuccessResult successResult);
	}

	public static class RequestParameter {
		public long loan_id;
		public long coupon_id;
		public int type;
		public long maxId;

		/**
		 * The three-argument form leaves coupon_id at its default of 0.
		 */
		public RequestParameter(long loan_id, int type, long maxId) {
			this.loan_id = loan_id;
			this.type = type;
			this.maxId = maxId;
		}

		public RequestParameter(long loan_id, int type, long maxId,
				long coupon_id) {
			this.loan_id = loan_id;
			this.coupon_id = coupon_id;
			this.maxId = maxId;
			this.type = type;
		}
	}

	/**
	 * Plain bean with getters and setters for object_id and back_money.
	 */
	public static class SuccessResult {
	    private long object_id;
	    private double back_money;

		public long getObject_id() {
			return object_id;
		}

		public void setObject_id(long object_id) {
			this.object_id = object_id;
		}

		public double getBack_money() {
			return back_money;
		}

		public void setBack_money(double back_money) {
			this.back_money = back_money;
		}

	}
}

/*
 * Holds the parameters of a repayments query. The constructor packs them into a RequestParameter
 * and builds a request holding only this API, with this object registered as response listener.
 */
package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class HyqRepaymentsApi
		extends
		MaoAPI<HyqRepaymentsApi.RequestParameter, HyqRepaymentsApi.SuccessResult, Integer>
		implements ResponseCallback<MaoAPIResponse> {

	private final String apiTag = "hyq_repayments";
	private MaoAPIRequest request;

	public HyqRepaymentsApi(int to, long loan_id, int limit, int[] user_ids,
			int[] catelog_ids, int le, int lt) {
		// user_ids and catelog_ids are stored in the parameter's ids and versions fields
		// respectively. The int le and lt are widened to long.
		this.setParameter(new HyqRepaymentsApi.RequestParameter(to, loan_id,
				limit, user_ids, catelog_ids, le, lt));
		request = new MaoAPIRequest();
		request.addAPI(this);
		request.setResponseListener(this);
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
	}

	@Override
	public void onResponse(MaoAPIResponse response) {
	}

	public static class RequestParameter {
		public int to;
		public long loan_id;
		public int limit;
		public int[] ids;
		public int[] versions;
		public long le;
		public long lt;

		public RequestParameter(int to, long loan_id, int limit,
				int[] ids, int[] versions, int le, int lt) {
			this.to = to;
			this.loan_id = loan_id;
			this.limit = limit;
			this.ids = ids;
			this.versions = versions;
			// Only one bound is set. A non-negative le is kept and lt stays 0: le=5, lt=9 gives
			// le=5, lt=0. A negative le keeps lt instead: le=-1, lt=9 gives le=0, lt=9.
			if (le >= 0) {
				this.le = le;
			} else {
				this.lt = lt;
			}
		}

	}

	/**
	 * Keeps a reference to the owning API alongside its success text.
	 */
	public static class SuccessResult {
		final HyqRepaymentsApi api;
		public String success;

		public SuccessResult(HyqRepaymentsApi api) {
			this.api = api;
		}
	}
}

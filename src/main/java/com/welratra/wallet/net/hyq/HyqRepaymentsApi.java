package com.welratra.wallet.net.hyq;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.net.common.MaoAPIResponse;
import com.o.android.nnet.ResponseCallback;

public class HyqRepaymentsApi
		extends
		MaoAPI<HyqRepaymentsApi$RequestParameter, HyqRepaymentsApi$SuccessResult, Integer>
		implements ResponseCallback<MaoAPIResponse> {

	private final String apiTag = "hyq_repayments";
	private MaoAPIRequest request;

	/**
	 * user_ids becomes ids and catelog_ids becomes versions. le and lt are both handed on, but the
	 * parameter keeps only one.
	 */
	public HyqRepaymentsApi(int to, long loan_id, int limit, int[] user_ids,
			int[] catelog_ids, int le, int lt) {
		this.setParameter(new HyqRepaymentsApi$RequestParameter(to, loan_id,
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

}

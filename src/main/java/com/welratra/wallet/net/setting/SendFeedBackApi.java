/*
 * Describes the send_feedback call: a request carrying picture, contact and opinion strings, with
 * no success body and the common error type.
 */
package com.welratra.wallet.net.setting;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class SendFeedBackApi extends MaoAPI<SendFeedBackApi.RequestParameter, Void,
		MaoAPIBeans.CommonError> {

	public static class RequestParameter {
		public String picture;
		public String contact;
		public String opinion;
	}

	@Override
	public String getName() {
		return "send_feedback";
	}
}

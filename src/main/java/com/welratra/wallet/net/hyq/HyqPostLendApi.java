/*
 * Decodes the reply to posting a lend into a map holding the feed bean under "feed" and the lend
 * bean under the key sLend.
 */
package com.welratra.wallet.net.hyq;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;
import com.welratra.wallet.task.api.SendableApi;

public class HyqPostLendApi extends SendableApi<PostFeedReqParam, java.util.HashMap, com.welratra.wallet.net.model.FailureResult> {
	private static  String NAME = "hyq_post_lend";

	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public void decodeSuccessResult(JSONObject js) {
		mSuccessResult = new java.util.HashMap<String, Object>();
		JSONObject json = js.getJSONObject(NAME);
		// Each part sits in its own try block and failures are swallowed silently. Whichever part
		// parses is kept, and a part that fails leaves its key absent from the map.
		try {
			MaoAPIBeans.Feed feed = MaoAPIBeans.Feed.valueOf(json.getJSONObject("feed"));
			mSuccessResult.put("feed", feed);
		} catch (Exception e) {

		}
		try {
			MaoAPIBeans.Lend lend = MaoAPIBeans.Lend.valueOf(json.getJSONObject(sLend));
			mSuccessResult.put(sLend, lend);
		} catch (Exception e) {

		}
	}

}

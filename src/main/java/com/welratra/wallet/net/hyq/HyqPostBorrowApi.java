/*
 * Decodes the reply to posting a borrow into a map with up to two entries: the borrow bean under
 * the key sBorrow and the feed bean under "feed".
 */
package com.welratra.wallet.net.hyq;

import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPIBeans;
import com.welratra.wallet.net.hyq.reqparam.PostFeedReqParam;
import com.welratra.wallet.task.api.SendableApi;

public class HyqPostBorrowApi extends SendableApi<PostFeedReqParam, java.util.HashMap, com.welratra.wallet.net.model.FailureResult> {

	private static  String NAME = "hyq_post_borrow";
	@Override
	public String getName() {
		return NAME;
	}

	@Override
	public void decodeSuccessResult(JSONObject js) {
		mSuccessResult = new java.util.HashMap<String, Object>();
		JSONObject json = js.getJSONObject(NAME);
		// Each part is parsed in its own try block, so a missing or malformed borrow still lets
		// the feed be read. If the NAME object is absent, both lookups throw inside their blocks
		// and the map stays empty.
		try {
			MaoAPIBeans.Borrow borrow = MaoAPIBeans.Borrow.valueOf(json.getJSONObject(sBorrow));
		mSuccessResult.put(sBorrow, borrow);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			MaoAPIBeans.Feed feed = MaoAPIBeans.Feed.valueOf(json.getJSONObject("feed"));
			mSuccessResult.put("feed", feed);
		} catch (Exception e) {
		}
	}

}

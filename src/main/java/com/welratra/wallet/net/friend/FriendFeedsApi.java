/*
 * Describes the friend_feeds call, which asks for one friend's feeds by friend id, limit and end
 * id. It decodes the array in the reply into a list of Feed objects.
 */
package com.welratra.wallet.net.friend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class FriendFeedsApi extends MaoAPI<FriendFeedsApi.Parameter, FriendFeedsApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static class Parameter {
        public long friend_id;
        public int limit;
        public long end_id;

        public Parameter(long friend_id, int limit, long end_id) {
            this.friend_id = friend_id;
            this.limit = limit;
            this.end_id = end_id;
        }
    }

    public static class SuccessResult extends ArrayList<MaoAPIBeans.Feed> {}

    @Override
    public String getName() {
        return "friend_feeds";
    }

    private Parameter generatePara(long friend_id, int limit, long end_id) {
        return new Parameter(friend_id, limit, end_id);
    }

    @Override
    public void decodeSuccessResult(JSONObject resultJson) throws MaoAPIBeans.Feed.UnknownTypeException {
        // A fresh list is made on each decode, so results from an earlier response are not carried
        // over.
        mSuccessResult = new SuccessResult();
        // The array sits under the API name, so {"friend_feeds": [a, b]} gives two feeds in that
        // order.
        JSONArray array = resultJson.getJSONArray(getName());
        for (int i = 0; i<array.size();i++){
            // Each element is turned back into text and parsed again to get a JSONObject for
            // Feed.valueOf; one unknown feed type throws and stops the decode.
            JSONObject json = JSON.parseObject(array.getString(i));
            mSuccessResult.add(MaoAPIBeans.Feed.valueOf(json));
        }
    }
}

/*
 * Declares the "notifications" call and decodes its success body by hand instead of relying on the
 * default mapping. decodeSuccessResult reads the array stored under the call's own name and turns
 * each element into a MaoAPIBeans.Notification, kept in server order in a SuccessResult list.
 */
package com.welratra.wallet.net.account;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

public class NotificationApi extends MaoAPI<NotificationApi.Parameter,
        NotificationApi.SuccessResult, MaoAPIBeans.CommonError> {
    public static final String NAME = "notifications";

    @Override
    public String getName() {
        return NAME;
    }

    /**
     * A fresh list replaces any earlier result on every decode. An empty array yields an empty
     * list.
     */
    @Override
    public void decodeSuccessResult(JSONObject obj) {
        mSuccessResult = new SuccessResult();
        // The response must hold an array keyed by the call name "notifications". fastjson returns
        // null for a missing key, and the loop would then throw.
        JSONArray list = obj.getJSONArray(getName());
        JSONObject jo;
        for (int i = 0; i < list.size(); i++) {
            // Each element is read back as a string and parsed again into a JSONObject before
            // Notification.valueOf converts it.
            jo = JSON.parseObject(list.getString(i));
            mSuccessResult.add(MaoAPIBeans.Notification.valueOf(jo));
        }
    }

    public static class Parameter {
        public int version;
        /** Limit how many records will get */
        public int limit;
        /** Exclude specified ids */
        public long[] not_in;
        public long after;
    }

    public static class SuccessResult
            extends ArrayList<MaoAPIBeans.Notification> {
    }
}
// endof NotificationApi

/*
 * Declares the "third_party_login" call, sent over SSL. It posts a provider type, the provider's
 * access token and user ids, plus device details, and returns a MaoAPIBeans.UserLogin.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class ThirdPartyLoginApi extends MaoAPI<ThirdPartyLoginApi.ThirdPartyLoginParameter, MaoAPIBeans.UserLogin,
        MaoAPIBeans.CommonError> {
    @Override
    public String getName() {
        return "third_party_login";
    }

    @Override
    public boolean needSSL() {
        return true;
    }

    public static class ThirdPartyLoginParameter {
        /**
         * Values for type. The int default 0 matches none of them, so type must be set before
         * sending.
         */
        public static final int TYPE_WEIBO = 1;
        public static final int TYPE_QQ = 2;
        public static final int TYPE_WEIXIN = 3;

        public int type;
        public String access_token;
        public String third_party_id;
        public String union_id;
        /**
         * Filled when each parameter object is created, the same way as in LoginApi: the name is
         * always "android" and the id comes from CommonUtils.getAndroidId.
         */
        public String device_name = "android";
        public String device_id = CommonUtils.getAndroidId();
    }
}
// endof ThirdPartyLoginApi

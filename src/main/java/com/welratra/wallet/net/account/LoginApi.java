/*
 * Declares the "login" call, sent over SSL. It posts a phone number, its country code and a
 * password, plus device details, and returns a MaoAPIBeans.UserLogin.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.device.CommonUtils;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class LoginApi extends MaoAPI<LoginApi.LoginParameter, MaoAPIBeans.UserLogin,
        MaoAPIBeans.CommonError> {
    @Override
    public String getName() {
        return "login";
    }

    @Override
    public boolean needSSL() {
        return true;
    }

    public static class LoginParameter {
        public String country_code;
        public String phone;
        public String password;

        /**
         * Both device fields are filled when each parameter object is created. The name is always
         * "android", and the id is read from CommonUtils.getAndroidId at that moment.
         */
        public String device_name = "android";
        public String device_id = CommonUtils.getAndroidId();
    }
}
// endof LoginApi

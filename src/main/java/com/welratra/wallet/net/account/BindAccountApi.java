/*
 * Declares the "bind_account" call, sent over SSL. It posts a phone number with its country code
 * and a password, and returns the logged-in user as MaoAPIBeans.UserLogin.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class BindAccountApi extends MaoAPI<BindAccountApi.BindAccountParameter, MaoAPIBeans.UserLogin,
        MaoAPIBeans.CommonError> {
    @Override
    public String getName() {
        return "bind_account";
    }

    /**
     * Returning true makes this call go over SSL, because it carries a password.
     */
    @Override
    public boolean needSSL() {
        return true;
    }

    public static class BindAccountParameter {
        /**
         * Chinese mainland: 86
         */
        public String country_code;
        public String phone;
        public String password;
    }
}
// endof BindAccountApi

/*
 * Declares the "create_account" call, sent over SSL. It posts a country code, a phone number and
 * the secret code received on that phone, and returns a MaoAPIBeans.UserLogin.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class CreateAccountApi extends MaoAPI<CreateAccountApi.CreateAccountParameter, MaoAPIBeans.UserLogin,
        MaoAPIBeans.CommonError> {
    @Override
    public String getName() {
        return "create_account";
    }

    @Override
    public boolean needSSL() {
        return true;
    }

    public static class CreateAccountParameter {
        /**
         * Chinese mainland: 86
         */
        public String country_code;
        public String phone;
        public String secret_code;
    }
}
// endof CreateAccountApi

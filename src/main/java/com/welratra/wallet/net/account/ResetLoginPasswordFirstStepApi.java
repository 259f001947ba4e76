/*
 * Declares the "reset_login_password_first_step" call, sent over SSL. It posts a phone number, its
 * country code and the secret code sent to that phone. It has no success body, only a CommonError
 * on failure.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class ResetLoginPasswordFirstStepApi extends MaoAPI<ResetLoginPasswordFirstStepApi.ResetLoginPasswordFirstStepParameter, Void, MaoAPIBeans.CommonError> {

    @Override
    public String getName() {
        return "reset_login_password_first_step";
    }

    @Override
    public boolean needSSL() {
        return true;
    }

    public static class ResetLoginPasswordFirstStepParameter {
        /**
         * Chinese mainland: 86
         */
        public String country_code;
        public String phone;
        public String secret_code;
    }
}
// endof ResetLoginPasswordFirstStepApi

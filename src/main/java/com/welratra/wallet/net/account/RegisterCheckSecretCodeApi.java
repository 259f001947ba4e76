/*
 * Declares the "register_check_secret_code" call, sent over SSL. It checks the code sent to a
 * phone during registration. Its Void result means only success or a CommonError matters.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class RegisterCheckSecretCodeApi extends MaoAPI<RegisterCheckSecretCodeApi.RegisterCheckSecretCodeParameter, Void, MaoAPIBeans.CommonError> {

    @Override
    public String getName() {
        return "register_check_secret_code";
    }

    @Override
    public boolean needSSL() {
        return true;
    }

    public static class RegisterCheckSecretCodeParameter {
        /** Chinese mainland: 86 */
        public String country_code;
        public String phone;
        public String secret_code;
    }
}
// endof RegisterCheckSecretCodeApi

/*
 * Declares the "register_finish" call, sent over SSL. It posts only the chosen password and
 * returns the new user as a MaoAPIBeans.UserLogin.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class RegisterFinishApi extends MaoAPI<RegisterFinishApi.RegisterFinishParameter, MaoAPIBeans.UserLogin, MaoAPIBeans.CommonError> {
    @Override
    public String getName() {
        return "register_finish";
    }

    @Override
    public boolean needSSL() {
        return true;
    }

    public static class RegisterFinishParameter {
        public String password;
    }
}
// endof RegisterFinishApi

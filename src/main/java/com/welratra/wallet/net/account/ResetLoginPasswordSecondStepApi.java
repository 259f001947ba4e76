/*
 * Declares the "reset_login_password_second_step" call, sent over SSL. It carries only the new
 * login password, and its Void result means the caller learns just success or a CommonError.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class ResetLoginPasswordSecondStepApi extends MaoAPI<ResetLoginPasswordSecondStepApi.ResetLoginPasswordSecondStepParameter, Void, MaoAPIBeans.CommonError> {

    @Override
    public String getName() {
        return "reset_login_password_second_step";
    }

    @Override
    public boolean needSSL() {
        return true;
    }

    public static class ResetLoginPasswordSecondStepParameter {
        public String new_password;
    }
}
// endof ResetLoginPasswordSecondStepApi

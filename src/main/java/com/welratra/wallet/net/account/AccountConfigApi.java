/*
 * Declares the "my_config" API call. It sends an AccountConfigParameter and decodes a success into
 * MaoAPIBeans.AccountConfig, or a failure into CommonError.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.ndata.model.AccountConfig;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class AccountConfigApi extends MaoAPI<AccountConfigApi.AccountConfigParameter, MaoAPIBeans.AccountConfig, MaoAPIBeans.CommonError> {

    @Override
    public String getName() {
        return "my_config";
    }

    public static class AccountConfigParameter {
        /**
         * Sent as 1 unless the caller changes it.
         */
        public int version = 1;
    }

    public class SuccessResult extends AccountConfig {
        boolean two_step_verification;
        boolean payment_password_initialized;
        boolean pay_without_password;
        boolean pay_without_two_step_verification;
    }
}
// endof AccountConfigApi

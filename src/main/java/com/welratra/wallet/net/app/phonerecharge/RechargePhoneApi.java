/*
 * Declares the "recharge_phone" endpoint, which sends a phone number with a double amount and
 * returns a Long result.
 */
package com.welratra.wallet.net.app.phonerecharge;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class RechargePhoneApi extends MaoAPI<RechargePhoneApi.RechargePhoneParameter, Long, CommonError> {

    public static class RechargePhoneParameter {
        public String phone;
        public double amount;
    }

    @Override
    public String getName() {
        return "recharge_phone";
    }
}

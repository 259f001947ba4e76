/*
 * Declares the parameterless "recharge_phone_amounts" endpoint, which returns a list of Money
 * entries and fails with CommonError.
 */
package com.welratra.wallet.net.app.phonerecharge;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

import java.util.ArrayList;

public class RechargePhoneAmountsApi extends MaoAPI<Void,
    RechargePhoneAmountsApi.RechargePhoneAmountsSuccess, CommonError> {

    public static class RechargePhoneAmountsSuccess extends ArrayList<Money> {
    }

    /**
     * Each entry pairs an amount with its discounted_amount, and both are doubles.
     */
    public static class Money {
        public double amount;
        public double discounted_amount;
    }

    @Override
    public String getName() {
        return "recharge_phone_amounts";
    }
}

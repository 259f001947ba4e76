/*
 * Declares the "pay_it" endpoint, which sends an amount, a country code, a message and the other
 * party's phone number, and returns a Long result.
 */
package com.welratra.wallet.net.app.receiptpay;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class PayItApi extends MaoAPI<PayItApi.PayItParameter, Long, CommonError> {

    public static class PayItParameter {
        public double amount;//金额
        public String country_code;//国家编码
        public String message;//留言
        public String phone;//对方手机号
    }

    @Override
    public String getName() {
        return "pay_it";
    }
}

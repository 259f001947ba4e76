/*
 * Declares the "request_payment" endpoint, which sends an amount, a country code, a message and
 * the other party's phone number, and returns no success payload.
 */
package com.welratra.wallet.net.app.receiptpay;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans.CommonError;

public class RequestPaymentApi extends MaoAPI<RequestPaymentApi.RequestPaymentParameter, Void, CommonError> {

    public static class RequestPaymentParameter {
        public double amount;//金额
        public String country_code;
        public String message;
        public String phone;//对方手机号
    }
    @Override
    public String getName() {
        return "request_payment";
    }
}

/*
 * Declares the call named "create_pay", which posts bank card, cardholder and amount details and
 * decodes a Boolean success result. It does not override needSSL.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class SendSecretCodeJDApi extends MaoAPI<SendSecretCodeJDApi.Para, Boolean, MaoAPIBeans.CommonError> {

    @Override
    public String getName() {
        return "create_pay";
    }

    public static class Para {
        public String phone;
        public String bank_code;
        public String card_number;
        public String id_card_number;
        public String holder_name;
        /**
         * Sent as a double, so the amount is a floating-point value rather than an exact decimal.
         */
        public double amount;
        public long card_id;
    }

}
// endof SendSecretCodeJDApi

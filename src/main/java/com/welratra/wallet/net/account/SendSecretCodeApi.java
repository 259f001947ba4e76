/*
 * Declares the "send_secret_code" call, which asks the server to send a one-time code to a phone.
 * The parameter names the purpose through a type constant and the delivery channel through
 * message_type. This call does not override needSSL, unlike the account calls that carry
 * passwords.
 */
package com.welratra.wallet.net.account;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class SendSecretCodeApi extends  MaoAPI<SendSecretCodeApi.SendSecretCodeParameter, Void, MaoAPIBeans.CommonError> {
    @Override
    public String getName() {
        return "send_secret_code";
    }

    public static class SendSecretCodeParameter {
        public static final int TYPE_HUIFUTIANXIA_RECHARGE = 40;
        public static final int TYPE_REGISTER = 72;
        /**
         * Shares the value 72 with TYPE_REGISTER, so a code requested for account creation is sent
         * as a registration code.
         */
        public static final int TYPE_CREATE_ACCOUNT = TYPE_REGISTER;
        public static final int TYPE_BIND_BANK_CARD = 73;
        public static final int TYPE_WITHDRAWAL = 74;
        public static final int TYPE_BIND_BANK_CARD_RESET = 75;
        public static final int TYPE_PAYMENT = 1;
        public static final int TYPE_RESET_PAYMENT_PASSWORD = 11;
        public static final int TYPE_DISABLE_2_STEP_VERIFICATION = 12;
        public static final int TYPE_RESET_LOGIN_PASSWORD = 13;
        public static final int TYPE_DISABLE_PAYMENT_SMS_VERIFICATION = 27;
        /**
         * Values for message_type: 0 sends the code by SMS, 1 by voice call. Since 0 is the int
         * default, a parameter left unset asks for SMS.
         */
        public static final int MESSAGE_TYPE_SMS = 0;
        public static final int MESSAGE_TYPE_VOICE = 1;

        public String country_code;
        public String phone;
        /**
         * Expected to be one of the TYPE_ constants above. Left unset, it is sent as 0, which
         * matches none of them.
         */
        public int type;
        public int message_type;
    }
}
// endof SendSecretCodeApi

/*
 * Describes the reset_payment_password_with_bound_bank_card call. It sends a bound card's id along
 * with the card number, holder name, ID card number, phone and SMS code. Its success type is Void,
 * and failures are reported as MaoAPIBeans.CommonError. Callers build the request through
 * initPara, which forwards its six arguments to the Parameter constructor in the same order.
 */
package com.welratra.wallet.net.bankcard;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * name : reset_payment_password_with_bound_bank_card
 * description : 用已绑定的银行卡重置支付密码
 * parameters : {"card_id":"NUMBER 银行卡ID","card_number":"STRING 卡号", "holder_name":"STRING 持卡人姓名", "id_card_number":"STRING 身份证号", "phone":"STRING 手机号码", "secret_code":"STRING 短信验证码"}
 * additional_parameters : {}
 * response : {}
 */
public class BindBankCardForResetApi extends MaoAPI<BindBankCardForResetApi.Parameter, Void, MaoAPIBeans.CommonError> {
    public BindBankCardForResetApi.Parameter initPara(long card_id, String card_number, String holder_name,
                                           String id_card_number, String phone, String secret_code) {
        return new BindBankCardForResetApi.Parameter(card_id,card_number,holder_name,id_card_number,phone,secret_code);
    }

    /**
     * Overrides needSSL to return true, marking this call as needing SSL; its parameters include
     * ID card and card numbers.
     */
    @Override
    public boolean needSSL() {
        return true;
    }

    @Override
    public String getName() {
        return "reset_payment_password_with_bound_bank_card";
    }

    public static class Parameter {
        /**
         * card_id : NUMBER 银行卡ID
         * card_number : STRING 卡号
         * holder_name : STRING 持卡人姓名
         * id_card_number : STRING 身份证号
         * phone : STRING 手机号码
         * secret_code : STRING 短信验证码
         */
        public long card_id;
        public String card_number;
        public String holder_name;
        public String id_card_number;
        public String phone;
        public String secret_code;

        /**
         * After card_id, all five arguments are Strings, so swapping any two still compiles; keep
         * this order in step with initPara.
         */
        public Parameter(long card_id, String card_number,
                         String holder_name, String id_card_number,
                         String phone, String secret_code) {
            this.card_id = card_id;
            this.card_number = card_number;
            this.holder_name = holder_name;
            this.id_card_number = id_card_number;
            this.phone = phone;
            this.secret_code = secret_code;
        }
    }
}

package com.welratra.wallet.net.bankcard;

import com.welratra.wallet.net.app.rechargewithdrawal.DepositApi;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * name : bind_bank_card_v1
 * description : 绑定银行卡。即使是在绑定C状态下也不需要更新获取用户信息
 * parameters : {"card_number":"STRING 卡号", "bank_code":"STRING 银行代码", "holder_name":"STRING 持卡人姓名", "id_card_number":"STRING 身份证号", "phone":"STRING 手机号码", "secret_code":"STRING 短信验证码","amount":"NUMBER 充值金额"}
 * additional_parameters : {"reset_payment_password":"BOOLEAN 是否重置支付密码，当从接口bank_cards获取到的列表中存在在0-正常的绑卡时，该字段有效，表示用户忘记密码想要重置。true:重置；false:不重置，为默认值"}
 * response : {"form_data":"STRING 充值表单","action":"NUMBER 请求方式：1-POST","url":"STRING url"}
 */
public class BindBankCardApi extends MaoAPI<BindBankCardApi.Parameter, DepositApi.DepositResult, MaoAPIBeans.CommonError> {
    /**
     * Arguments are positional, and six adjacent ones are Strings, so a swapped order still
     * compiles. Keep this list in step with the constructor.
     */
    public BindBankCardApi.Parameter initPara(String card_number, String bank_code, String holder_name,
                                     String id_card_number, String phone, String secret_code,
                                     boolean reset_payment_password, double amount, String imei, String mac, long card_id){
        return new BindBankCardApi.Parameter(card_number,bank_code,holder_name,id_card_number,phone,secret_code,reset_payment_password,amount,imei,mac,card_id);
    }

    /**
     * The success type is DepositApi.DepositResult, so binding returns a form, a method and a url
     * just as a deposit does.
     */
    @Override
    public String getName() {
        return "bind_bank_card_v1";
    }

    /**
     * Set to true because the request carries the ID card number, the phone and the SMS code.
     */
    @Override
    public boolean needSSL() {
        return true;
    }

    public static class Parameter {
        /**
         * card_number : STRING 卡号
         * bank_code : STRING 银行代码
         * holder_name : STRING 持卡人姓名
         * id_card_number : STRING 身份证号
         * phone : STRING 手机号码
         * secret_code : STRING 短信验证码
         * amount : NUMBER 充值金额
         */
        public String card_number;
        public String bank_code;
        public String holder_name;
        public String id_card_number;
        public double amount;
        public String phone;
        public String secret_code;
        /**
         * Takes effect only when bank_cards already lists a card in state 0 (normal). There it means
         * the user forgot the password. false means no reset.
         */
        public boolean reset_payment_password;
        public String imei;
        public String mac;
        public long card_id;
        /**
         * The fields are declared in a different order from these parameters. Assignment is by name,
         * so reordering the fields is harmless.
         */
        public Parameter(String card_number, String bank_code, String holder_name,
                         String id_card_number, String phone, String secret_code,
                         boolean reset_payment_password, double amount, String imei, String mac, long card_id) {
            this.card_number = card_number;
            this.bank_code = bank_code;
            this.holder_name = holder_name;
            this.id_card_number = id_card_number;
            this.amount = amount;
            this.phone = phone;
            this.secret_code = secret_code;
            this.reset_payment_password = reset_payment_password;
            this.imei = imei;
            this.mac = mac;
            this.card_id = card_id;
        }
    }
}

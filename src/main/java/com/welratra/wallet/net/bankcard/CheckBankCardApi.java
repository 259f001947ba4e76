package com.welratra.wallet.net.bankcard;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * name : check_bank_card_v1
 * description : 校验银行卡代码
 * parameters : {"card_number":"STRING 卡号"}
 * additional_parameters : {"bank_code": "STRING 银行代码"}
 * response : {"bank_code":"STRING 银行代码", "bank_name":"STRING 银行名称", "channel":"NUMBER 支付渠道：1-智付"}
 */
public class CheckBankCardApi extends MaoAPI<CheckBankCardApi.Parameter, CheckBankCardApi.SuccessResult, MaoAPIBeans.CommonError> {
    /**
     * bank_code is only an additional parameter in the header, so card_number is the required
     * input. The result reports the bank and the channel.
     */
    public CheckBankCardApi.Parameter initPara(String card_number, String bank_code){
        return new CheckBankCardApi.Parameter(card_number,bank_code);
    }

    @Override
    public String getName() {
        return "check_bank_card_v1";
    }

    public static class Parameter {
        public String card_number;
        public String bank_code;

        /**
         * Takes card_number then bank_code, the same order initPara uses.
         */
        public Parameter(String card_number, String bank_code) {
            this.card_number = card_number;
            this.bank_code = bank_code;
        }
    }

    /**
     * channel 1 is the only payment channel the header lists.
     */
    public static class SuccessResult {
        /**
         * bank_code : STRING 银行代码
         * bank_name : STRING 银行名称
         * channel : NUMBER 支付渠道：1-智付
         */
        public String bank_code;
        public String bank_name;
        public int channel;
    }
}

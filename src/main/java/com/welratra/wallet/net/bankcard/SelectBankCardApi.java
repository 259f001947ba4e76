/*
 * Describes the is_bank_card_bound call, which sends a card number and a card id. Its success type
 * is Void and its errors are MaoAPIBeans.CommonError.
 */
package com.welratra.wallet.net.bankcard;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * name:is_bank_card_bound
 * description:判断验证过的卡是否是最后绑定的卡，如果是返回 true,如果不是，返回 false
 * parameters: {
 *      "card_number":"STRING 卡号",
 *      "card_id": "NUMBER 银行卡id"
 * }
 * additional_parameters: {}
 * response:{}
 */
public class SelectBankCardApi extends MaoAPI<SelectBankCardApi.Parameter, Void, MaoAPIBeans.CommonError> {
    /**
     * Builds the request by passing the two values in the order the Parameter constructor takes
     * them: number first, then id.
     */
    public SelectBankCardApi.Parameter initPara(String card_number, long card_id){
        return new SelectBankCardApi.Parameter(card_number,card_id);
    }

    @Override
    public String getName() {
        return "is_bank_card_bound";
    }

    public static class Parameter {

        public String card_number;
        public long card_id;

        public Parameter(String card_number, long card_id) {
            this.card_number = card_number;
            this.card_id = card_id;
        }
    }
}

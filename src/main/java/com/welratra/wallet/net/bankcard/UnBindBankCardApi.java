package com.welratra.wallet.net.bankcard;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * name:unbind_bank_card
 * description:解绑一个银行卡
 * parameters: {
 * "card_id":"NUMBER 银行卡ID"
 * }
 * additional_parameters: {}
 * response:{}
 */
public class UnBindBankCardApi extends MaoAPI<UnBindBankCardApi$Parameter, UnBindBankCardApi$SuccessResult,
        MaoAPIBeans.CommonError> {
    /**
     * Unbinding needs only card_id, with no password or SMS code in the parameters.
     */
    public UnBindBankCardApi$Parameter initPara(long card_id){
        return new UnBindBankCardApi$Parameter(card_id);
    }

    @Override
    public String getName() {
        return "unbind_bank_card";
    }
}

/*
 * Describes the unbind_bank_card call, which sends only a card id through Parameter and reports
 * errors as MaoAPIBeans.CommonError.
 */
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
public class UnBindBankCardApi extends MaoAPI<UnBindBankCardApi.Parameter, UnBindBankCardApi.SuccessResult,
        MaoAPIBeans.CommonError> {
    public UnBindBankCardApi.Parameter initPara(long card_id){
        return new UnBindBankCardApi.Parameter(card_id);
    }

    @Override
    public String getName() {
        return "unbind_bank_card";
    }

    public static class Parameter {

        public long card_id;

        public Parameter(long card_id) {
            this.card_id = card_id;
        }
    }

    /**
     * SuccessResult has no no-argument constructor. It can only be built from an UnBindBankCardApi
     * instance, which it keeps in the package-private final field api.
     */
    public static class SuccessResult {
        final UnBindBankCardApi api;


        public SuccessResult(UnBindBankCardApi api) {
           this.api = api;
        }
    }
}

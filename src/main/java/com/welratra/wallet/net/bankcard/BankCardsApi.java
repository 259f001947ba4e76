/*
 * Declares the bank_cards call, which takes no parameters and returns a list of BankCard objects.
 */
package com.welratra.wallet.net.bankcard;

import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;

/**
 * name:bank_cards
 * description:获取已经绑定的银行卡
 * parameters: {}
 * additional_parameters: {}
 * response:{
 * "bank_cards":"ARRAY!(BankCard)!(卡id,正常的卡的状态,未激活的卡数额限制, 实名制的时候不一致)"
 * }
 */
public class BankCardsApi extends MaoAPI<Void, BankCardsApi.SuccessResult, MaoAPIBeans.CommonError> {

    public static final String NAME = "bank_cards";


    @Override
    public String getName() {
        return NAME;
    }

    /**
     * This named subclass keeps BankCard in its generic superclass, so the element type can still
     * be read at runtime despite erasure.
     */
    public static class SuccessResult extends ArrayList<BankCard> {

    }
}

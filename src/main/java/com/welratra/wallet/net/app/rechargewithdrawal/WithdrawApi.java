package com.welratra.wallet.net.app.rechargewithdrawal;

import com.welratra.wallet.net.common.MaoAPI;
import com.welratra.wallet.net.common.MaoAPIBeans;

/**
 * name:withdraw
 * description:提现申请。从用户的可提现余额中提现到某银行账户
 * parameters: {
 * "amount":"NUMBER 提现金额",
 * "bank_card_id":"NUMBER 银行卡id"
 * }
 * additional_parameters: {}
 * response:{
 * "association_id":"NUMBER 用于该次提现的标识ID"
 * }
 */
public class WithdrawApi extends MaoAPI<WithdrawApi.WithdrawParameter, Long, MaoAPIBeans.CommonError> {

    /**
     * The success type is a bare Long, not a result object. The header names it association_id for
     * this withdrawal.
     */
    @Override
    public String getName() {
        return "withdraw";
    }

    /**
     * Moves amount from the withdrawable balance to the bound card given by bank_card_id.
     */
    public static class WithdrawParameter {

        /**
         * amount : NUMBER 提现金额
         * bank_card_id : NUMBER 银行卡id
         */
        public double amount;
        public long bank_card_id;
    }
}

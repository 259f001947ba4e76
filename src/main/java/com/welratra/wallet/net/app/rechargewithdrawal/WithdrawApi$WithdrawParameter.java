package com.welratra.wallet.net.app.rechargewithdrawal;

/**
 * Moves amount from the withdrawable balance to the bound card given by bank_card_id.
 */
public class WithdrawApi$WithdrawParameter {

    /**
     * amount : NUMBER 提现金额
     * bank_card_id : NUMBER 银行卡id
     */
    public double amount;
    public long bank_card_id;
}

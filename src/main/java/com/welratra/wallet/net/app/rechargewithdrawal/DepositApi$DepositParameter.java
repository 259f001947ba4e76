package com.welratra.wallet.net.app.rechargewithdrawal;

/**
 * amount is the deposit amount and bank_card_id names a bound card. imei and mac go beside the
 * header's fields.
 */
public class DepositApi$DepositParameter {
    /**
     * amount : NUMBER 充值金额
     * bank_card_id : NUMBER 银行卡id
     */
    public double amount;
    public long bank_card_id;
    public String imei;
    public String mac;
}

package com.welratra.wallet.net.app.rechargewithdrawal;

/**
 * amount is in SL, the unit the header gives, and is not converted here.
 */
public class CheckRealnameApi$CheckRealnameParameter {
    /**
     * amount : NUMBER 提现金额, 单位SL
     */
    public double amount;
}

package com.welratra.wallet.net.bankcard;

/**
 * channel 1 is the only payment channel the header lists.
 */
public class CheckBankCardApi$SuccessResult {
    /**
     * bank_code : STRING 银行代码
     * bank_name : STRING 银行名称
     * channel : NUMBER 支付渠道：1-智付
     */
    public String bank_code;
    public String bank_name;
    public int channel;
}

package com.welratra.wallet.net.app.rechargewithdrawal;

/**
 * The receiving account comes with the full card number, unlike Sender, which has only a tail.
 */
public class RechargeRemittanceApi$Receiver{
    /**
     * holder_name : STRING 持卡人
     * bank_name : STRING 银行名称
     * card_number : STRING 卡号
     */
    public String holder_name;
    public String bank_name;
    public String card_number;
}

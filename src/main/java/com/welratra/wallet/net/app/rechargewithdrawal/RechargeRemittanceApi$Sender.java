package com.welratra.wallet.net.app.rechargewithdrawal;

/**
 * Holds only the tail of the sender's card number, never the full number.
 */
public class RechargeRemittanceApi$Sender{
    /**
     * bank_name : STRING 银行名称
     * card_tail_number : STRING 银行卡尾号
     */
    public String bank_name;
    public String card_tail_number;
}

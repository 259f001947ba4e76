package com.welratra.wallet.net.app.rechargewithdrawal;

/**
 * amount is the sum remitted, and card_number is a String like the other card numbers here.
 */
public class RechargeRemittanceApi$RechargeRemittanceParameter{
    public double amount;
    public String card_number;
}

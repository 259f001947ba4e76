package com.welratra.wallet.net.app.rechargewithdrawal;

/**
 * card_number is kept as a String, so leading zeros and 19-digit numbers survive intact.
 */
public class GetCardNumberApi$GetCardNumbeResult {
    /**
     * card_number : STRING 卡号
     */
    public String card_number;
}

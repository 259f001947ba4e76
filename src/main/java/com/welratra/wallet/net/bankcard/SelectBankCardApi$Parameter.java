package com.welratra.wallet.net.bankcard;

public class SelectBankCardApi$Parameter {

    public String card_number;
    public long card_id;

    /**
     * card_id is a long, and card_number stays a String so leading zeros are kept.
     */
    public SelectBankCardApi$Parameter(String card_number, long card_id) {
        this.card_number = card_number;
        this.card_id = card_id;
    }
}

package com.welratra.wallet.net.bankcard;

public class CheckBankCardApi$Parameter {
    public String card_number;
    public String bank_code;

    /**
     * Takes card_number then bank_code, the same order initPara uses.
     */
    public CheckBankCardApi$Parameter(String card_number, String bank_code) {
        this.card_number = card_number;
        this.bank_code = bank_code;
    }
}

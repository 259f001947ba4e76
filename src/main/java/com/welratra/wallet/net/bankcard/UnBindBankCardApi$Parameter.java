package com.welratra.wallet.net.bankcard;

public class UnBindBankCardApi$Parameter {

    public long card_id;

    /**
     * card_id is the only field, and it is set here.
     */
    public UnBindBankCardApi$Parameter(long card_id) {
        this.card_id = card_id;
    }
}

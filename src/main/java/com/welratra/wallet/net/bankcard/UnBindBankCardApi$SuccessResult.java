package com.welratra.wallet.net.bankcard;

public class UnBindBankCardApi$SuccessResult {
    final UnBindBankCardApi api;


    /**
     * Keeps the UnBindBankCardApi passed in, in a final field set only here.
     */
    public UnBindBankCardApi$SuccessResult(UnBindBankCardApi api) {
       this.api = api;
    }
}

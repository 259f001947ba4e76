/*
 * Receives the outcome of BankCardManager.loadBankCards: the card list on success, or a bare
 * failure signal.
 */
package com.welratra.wallet.ui.my.bankcard.list;

import com.welratra.wallet.ndata.model.BankCard;

import java.util.ArrayList;

public interface BankCardCallback {
    void onSuccess(final ArrayList<BankCard> cards);
    void onFailure();
}

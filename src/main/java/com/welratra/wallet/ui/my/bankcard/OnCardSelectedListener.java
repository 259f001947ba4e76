/*
 * Callback through which a chosen bank card is handed back.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.ndata.model.BankCard;

public interface OnCardSelectedListener {
    void onCardSelected(BankCard bankCard);
}

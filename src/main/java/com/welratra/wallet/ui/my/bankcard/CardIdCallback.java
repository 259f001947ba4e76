/*
 * Bank-card list callback that stores the id of the first returned card in the activity's cardId;
 * a null or empty list, or a failure, leaves cardId unchanged.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ui.my.bankcard.list.BankCardCallback;

import java.util.ArrayList;

final class CardIdCallback implements BankCardCallback {
    final CardAddInfoActivity activity;

    CardIdCallback(CardAddInfoActivity cardAddInfoActivity) {
        this.activity = cardAddInfoActivity;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess(ArrayList<BankCard> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            this.activity.cardId = arrayList.get(0).id;
        }
    }
}

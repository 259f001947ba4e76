/*
 * Runs when RechargeResultCallback reports a failed charge and reloads the cards: if any card
 * exists, it stores the first card's id in CardAddInfoActivity and treats the binding as done.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.ndata.model.BankCard;
import com.welratra.wallet.ui.my.bankcard.list.BankCardCallback;

import java.util.ArrayList;

final class CardRefreshCallback implements BankCardCallback {
    final RechargeResultCallback callback;

    CardRefreshCallback(RechargeResultCallback rechargeResultCallback) {
        this.callback = rechargeResultCallback;
    }

    @Override
    public final void onSuccess(ArrayList<BankCard> arrayList) {
        if (arrayList != null && arrayList.size() > 0) {
            // Reaches the activity through the recharge callback and then the bind callback that
            // created it.
            this.callback.callback.activity.cardId = arrayList.get(0).id;
            CardAddInfoActivity.onBindSuccess(this.callback.callback.activity);
        }
    }

    @Override
    public final void onFailure() {
    }
}

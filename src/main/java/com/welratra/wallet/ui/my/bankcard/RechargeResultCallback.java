/*
 * Receives the outcome of the payment dialog opened after binding: success finishes the binding,
 * and otherwise the bank cards are reloaded so that CardRefreshCallback can still finish it if a
 * card now exists.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.ui.app.rechargewithdrawal.bankcardrecharge.ChargeResultCallback;

final class RechargeResultCallback implements ChargeResultCallback {
    final BindBankCardCallback callback;

    RechargeResultCallback(BindBankCardCallback bindBankCardCallback) {
        this.callback = bindBankCardCallback;
    }

    @Override
    public final void onChargeResult(boolean z) {
        if (z) {
            CardAddInfoActivity.onBindSuccess(this.callback.activity);
        } else {
            this.callback.activity.bankCardManager.loadBankCards(new CardRefreshCallback(this));
        }
    }
}

/*
 * Handles the two buttons of the no-card dialog on the recharge screen. The left button closes the
 * screen, and the right button opens card entry, passing along the screen's initial amount.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.ui.my.bankcard.CardAddNumberActivity;

final class NoRechargeCardListener implements ButtonListener {
       final RechargeBankCardsCallback callback;

       NoRechargeCardListener(RechargeBankCardsCallback rechargeBankCardsCallback) {
           callback = rechargeBankCardsCallback;
       }

       @Override
       public final void onLeftClick() {
           callback.activity.finish();
       }

       @Override
       public final void onRightClick() {
           // The dialog is shown as non-cancellable, so these buttons are the only way to leave
           // it.
           CardAddNumberActivity.launch(callback.activity.self, callback.activity.initialAmount);
       }
   }

/*
 * Handles the buttons of the no-card dialog on the withdrawal screen. The left button closes the
 * screen, and the right button opens card entry for a result.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import android.content.Intent;

import com.welratra.wallet.ui.common.ButtonListener;
import com.welratra.wallet.ui.my.bankcard.CardAddNumberActivity;

final class NoWithdrawCardListener implements ButtonListener {
    final WithdrawDataCallback callback;

    NoWithdrawCardListener(WithdrawDataCallback withdrawDataCallback) {
        callback = withdrawDataCallback;
    }

    @Override
    public final void onLeftClick() {
        callback.activity.finish();
    }

    @Override
    public final void onRightClick() {
        Intent intent = new Intent(callback.activity.self, CardAddNumberActivity.class);
        // Request code 0 is the code the withdrawal activity gets back in its result callback once
        // card entry ends.
        callback.activity.startActivityForResult(intent, 0);
    }
}

/*
 * Dismiss callback that, once the dialog it is registered on closes, asks CardAddInfoActivity to
 * run checkPaymentPassword.
 */
package com.welratra.wallet.ui.my.bankcard;

import com.welratra.wallet.widget.DismissCallback;

final class AddInfoDialogCallback implements DismissCallback {
    final CardAddInfoActivity activity;

    AddInfoDialogCallback(CardAddInfoActivity cardAddInfoActivity) {
        this.activity = cardAddInfoActivity;
    }

    @Override
    public final void onDismissed() {
        this.activity.checkPaymentPassword();
    }
}

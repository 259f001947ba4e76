/*
 * Handles the pay-password keyboard opened by PennyVerifyPaymentClick. A completed entry sends the
 * without-password payment request with true and the first password, then hides the keyboard. A
 * cancel only hides the keyboard.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;

import com.welratra.wallet.widget.paypwdkeyboard.PayListener;

final class PennyVerifyKeyboardListener implements PayListener {

    final PennyVerifyPaymentClick owner;

    PennyVerifyKeyboardListener(final PennyVerifyPaymentClick owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(final String password1, final String password2) {
        owner.activity.requestPaymentWithoutPassword(true, password1);
        owner.activity.payPwdView.setVisibility(View.GONE);
    }

    @Override
    public final void onCancel() {
        owner.activity.payPwdView.setVisibility(View.GONE);
    }
}

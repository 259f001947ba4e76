/*
 * Relays the pay-password keyboard's result to AutoPayActivity: a completed entry submits the
 * auto-repay setting with true, and a cancel only hides the keyboard view.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;

import com.welratra.wallet.widget.paypwdkeyboard.PayListener;

final class AutoPayKeyboardListener implements PayListener {

    final AutoPayActivity activity;

    AutoPayKeyboardListener(final AutoPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(final String password1, final String password2) {
        // Only the first password argument is forwarded; the second one is ignored.
        activity.submitAutoRepay(password1, true);
    }

    @Override
    public final void onCancel() {
        activity.payPwdView.setVisibility(View.GONE);
    }
}

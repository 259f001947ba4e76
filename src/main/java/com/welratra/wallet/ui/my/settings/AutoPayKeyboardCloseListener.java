/*
 * Relays the pay-password keyboard's result to AutoPayActivity: a completed entry submits the
 * auto-repay setting with false, and a cancel only hides the keyboard view.
 */
package com.welratra.wallet.ui.my.settings;

import android.view.View;

import com.welratra.wallet.widget.paypwdkeyboard.PayListener;

final class AutoPayKeyboardCloseListener implements PayListener {

    final AutoPayActivity activity;

    AutoPayKeyboardCloseListener(final AutoPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(final String password1, final String password2) {
        // Only the first password argument is forwarded; the second one is ignored.
        activity.submitAutoRepay(password1, false);
    }

    @Override
    public final void onCancel() {
        activity.payPwdView.setVisibility(View.GONE);
    }
}
